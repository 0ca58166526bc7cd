/*
 * Binds or inflates a layout whose ConstraintLayout root has no required children; the root fills
 * both rootView and thumbLock. inflate builds the view from resLowerB and passes it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import uz.i_tv.player.tv.ResourceIds2;

public final class RootBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout thumbLock;

  private RootBinding2(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout thumbLock) {
    this.rootView = rootView;
    this.thumbLock = thumbLock;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RootBinding2 bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout id = (ConstraintLayout) rootView;

    return new RootBinding2((ConstraintLayout) rootView, id);
  }

  @NonNull
  public static RootBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from XML get no parent layout params to apply
    // to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RootBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new layout itself rather than the parent,
    // which bind needs. When attaching is requested, addView does it afterwards.
    View root = inflater.inflate((ResourceIds2.resLowerB), parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
