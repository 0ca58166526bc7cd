/*
 * Inflates or wraps a layout whose root is a ConstraintLayout and exposes it both as the root and
 * as contentView; both fields refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import uz.i_tv.player.tv.ResourceIds2;

public final class RootBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout contentView;

  private RootBinding(ConstraintLayout rootView, ConstraintLayout contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RootBinding inflate(LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflated root receives no layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  public static RootBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(ResourceIds2.rootLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RootBinding bind(View rootView) {
    // Null is rejected up front with a NullPointerException whose message is rootView. A non-null
    // root of another class fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout contentView = (ConstraintLayout) rootView;

    return new RootBinding((ConstraintLayout) rootView, contentView);
  }
}
