/*
 * Wraps a ConstraintLayout root holding a leanback VerticalGridView and a TextView, found by id in
 * bind. A missing child stops binding with a NullPointerException naming its resource.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;

public final class GridListBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final VerticalGridView gridView;

  /**
   * Filled from the child whose id is titleText.
   */
  public final TextView emptyText;

  private GridListBinding(ConstraintLayout rootView, VerticalGridView gridView,
      TextView emptyText) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.emptyText = emptyText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The grid is looked up before the text, so when both are absent the error names gridView. The
   * root is cast to ConstraintLayout only after both lookups succeed.
   */
  public static GridListBinding bind(View rootView) {
    int id;
    // A failed lookup leaves the block with the id of the missing view.
    missingId: {
      id = ResourceIds.gridView;
      VerticalGridView gridView = (VerticalGridView) ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      return new GridListBinding((ConstraintLayout) rootView, gridView, emptyText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
