/*
 * Gives typed access to one leanback HorizontalGridView, id list_view, inside a LinearLayout root.
 * bind looks the grid up once and throws NullPointerException naming list_view when it is absent.
 * Otherwise it stores the grid and the root, which getRoot returns unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.leanback.widget.HorizontalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

public final class HorizontalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalGridView catalogueRV;

  private HorizontalListBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalGridView catalogueRV) {
    this.rootView = rootView;
    this.catalogueRV = catalogueRV;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalListBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.list_view;
      HorizontalGridView catalogueRV = ViewBindings.findChildViewById(view, id);
      if (catalogueRV == null) {
        break missingId;
      }

      // The cast fixes the root type to LinearLayout; a root of another type that holds the same
      // child passes the lookup and then throws ClassCastException.
      return new HorizontalListBinding((LinearLayout) view, catalogueRV);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
