/*
 * Gives typed access to one leanback VerticalGridView, id list_view, inside a LinearLayout root.
 * bind either finds that child and stores it with the root, or throws NullPointerException naming
 * list_view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

public final class VerticalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerticalGridView catalogueRV;

  private VerticalListBinding(@NonNull LinearLayout rootView, @NonNull VerticalGridView catalogueRV) {
    this.rootView = rootView;
    this.catalogueRV = catalogueRV;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalListBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.list_view;
      // HorizontalListBinding uses the same list_view id for a HorizontalGridView. If the child
      // found is not a VerticalGridView, this assignment throws ClassCastException rather than the
      // missing-view error.
      VerticalGridView catalogueRV = ViewBindings.findChildViewById(view, id);
      if (catalogueRV == null) {
        break missingId;
      }

      return new VerticalListBinding((LinearLayout) view, catalogueRV);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
