/*
 * Binds the profile-switch layout: a single HorizontalGridView under a LinearLayout root. Both
 * inflate overloads build the tree from R.layout.screen_switch_profile and end in bind, which
 * looks the grid up by id and throws if it is absent or if the root is not a LinearLayout.
 */
package uz.i_tv.player.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.leanback.widget.HorizontalGridView;
import uz.i_tv.player.tv.R;

/**
 * Binds screen_switch_profile, the account's profiles in one row (SwitchProfilePage).
 */
public final class ScreenSwitchProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalGridView gridView;

  private ScreenSwitchProfileBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalGridView gridView) {
    this.rootView = rootView;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSwitchProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSwitchProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only supplies layout params, and addView
    // below attaches on request, needing a non-null parent.
    View root = inflater.inflate(R.layout.screen_switch_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSwitchProfileBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a failure here can only name gridView.
    missingId: {
      id = R.id.gridView;
      HorizontalGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ScreenSwitchProfileBinding((LinearLayout) rootView, gridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
