/*
 * Wraps an already inflated dialog_speed_right root and its speed list so callers reach the
 * RecyclerView without an id lookup. The class offers bind only, so whoever inflates the layout
 * passes its root in.
 */
package uz.i_tv.player.tv.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds dialog_speed_right: the list of playback speeds.
 */
public final class DialogSpeedRightBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  private DialogSpeedRightBinding(LinearLayout rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks the views up in order and throws at the first missing one, naming its id.
   */
  public static DialogSpeedRightBinding bind(View rootView) {
    int id;
    missingId: {
      id = uz.i_tv.player.tv.R.id.recyclerView;
      // Only one id is checked here, so a failure message always names recyclerView.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogSpeedRightBinding((LinearLayout) rootView, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
