/*
 * Binds a ConstraintLayout root that holds an image, a leanback VerticalGridView and a title
 * TextView. bind finds the three children in that order, throws NullPointerException naming the
 * first absent id, and otherwise stores them in final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

public final class VerticalGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final VerticalGridView gridView;

  @NonNull
  public final TextView titleText;

  private VerticalGridBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull VerticalGridView gridView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.gridView = gridView;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalGridBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(view, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The id recycler_view here must belong to a VerticalGridView; if the child with that id is
      // another RecyclerView type, the assignment throws ClassCastException instead of the
      // missing-view error.
      VerticalGridView gridView = ViewBindings.findChildViewById(view, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.header_text;
      // The title comes from header_text, not title_text.
      TextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }

      return new VerticalGridBinding((ConstraintLayout) view, imageView, gridView, titleText);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
