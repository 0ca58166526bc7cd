/*
 * Binds a layout whose root is the only view it exposes. No children are looked up, so bind cannot
 * fail for an absent id and succeeds for any LinearLayout root.
 */
package uz.i_tv.player.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uz.i_tv.player.tv.R;

/**
 * View binding of layout/forgot_password_dialog_tv.xml, written by hand in the form of the app.binding classes.
 */
public final class ForgotPasswordDialogTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ForgotPasswordDialogTvBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordDialogTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordDialogTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is false here so inflate returns the layout root itself rather than parent.
    // The optional add follows, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.forgot_password_dialog_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordDialogTvBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave getRoot returning null, so a null root is rejected here
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ForgotPasswordDialogTvBinding((LinearLayout) rootView);
  }
}
