package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

/**
 * The root must be a LinearLayout. Its single VerticalGridView is read from R.id.list_view.
 */
public final class VerticalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerticalGridView gridView;

  private VerticalListBinding(@NonNull LinearLayout rootView, @NonNull VerticalGridView gridView) {
    this.rootView = rootView;
    this.gridView = gridView;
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
      VerticalGridView gridView = ViewBindings.findChildViewById(view, id);
      if (gridView == null) {
        break missingId;
      }

      // Any root that is not a LinearLayout makes this cast throw ClassCastException.
      return new VerticalListBinding((LinearLayout) view, gridView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
