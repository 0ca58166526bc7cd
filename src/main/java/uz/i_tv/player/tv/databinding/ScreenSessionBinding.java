/*
 * Inflates the screen_session layout, rooted at a LinearLayout, and binds its single RecyclerView
 * by id. inflate builds the tree and calls bind, which wraps root and list together or throws when
 * the list is absent.
 */
package uz.i_tv.player.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

/**
 * View binding of layout/screen_session.xml, written by hand in the form of the app.binding classes.
 */
public final class ScreenSessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView sessionsRV;

  private ScreenSessionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView sessionsRV) {
    this.rootView = rootView;
    this.sessionsRV = sessionsRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent layout params without adding
    // it. The addView below attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSessionBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found names its id in the exception below.
    missingId: {
      id = R.id.sessionsRV;
      RecyclerView sessionsRV = ViewBindings.findChildViewById(rootView, id);
      if (sessionsRV == null) {
        break missingId;
      }

      return new ScreenSessionBinding((LinearLayout) rootView, sessionsRV);
    }
    // Only sessionsRV can fail here, so the message always carries the resource name of
    // R.id.sessionsRV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
