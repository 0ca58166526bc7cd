/*
 * Wraps a ConstraintLayout root holding a leanback HorizontalGridView and a title TextView, both
 * found by id when bind is called. bind checks the grid first and then the title, and throws
 * NullPointerException naming the first id absent. Otherwise it stores both views in final fields
 * through the private constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.HorizontalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

public final class HorizontalGridWithTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalGridView gridView;

  @NonNull
  public final TextView titleText;

  private HorizontalGridWithTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalGridView gridView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalGridWithTitleBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.horizontal_grid_view;
      HorizontalGridView gridView = ViewBindings.findChildViewById(view, id);
      if (gridView == null) {
        break missingId;
      }

      // Checked only after the grid, so a layout lacking both views reports horizontal_grid_view.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; a root of another type that
      // still holds both children throws ClassCastException here.
      return new HorizontalGridWithTitleBinding((ConstraintLayout) view, gridView, titleText);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
