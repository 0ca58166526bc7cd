/*
 * Gives typed access to four views of the confirm_code_for_sign_up_screen layout: a text view, an
 * AppCompatEditText for the code, a timer text view and a resend button, all under a LinearLayout
 * root. Inflating feeds the root to bind, which stops at the first absent view and throws. Any
 * instance it returns therefore has every field set.
 */
package uz.i_tv.player.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

/**
 * View binding of layout/confirm_code_for_sign_up_screen.xml, written by hand in the form of the app.binding classes.
 */
public final class ConfirmCodeForSignUpScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final TextView timer;

  @NonNull
  public final AppCompatButton resendBtn;

  /**
   * Only bind calls this, and only with views it has already checked for null.
   */
  private ConfirmCodeForSignUpScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEmail, @NonNull AppCompatEditText etCode, @NonNull TextView timer, @NonNull AppCompatButton resendBtn) {
    this.rootView = rootView;
    this.tvEmail = tvEmail;
    this.etCode = etCode;
    this.timer = timer;
    this.resendBtn = resendBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmCodeForSignUpScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmCodeForSignUpScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is kept false for the inflater and applied with addView below, because the
    // inflater would otherwise return the parent instead of the root; a true value with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.confirm_code_for_sign_up_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmCodeForSignUpScreenBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found names its id in the exception below.
    missingId: {
      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.etCode;
      // The result is assigned to AppCompatEditText, so a view of an unrelated class under this id
      // fails with a ClassCastException rather than a null check.
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.resendBtn;
      AppCompatButton resendBtn = ViewBindings.findChildViewById(rootView, id);
      if (resendBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, else the cast throws ClassCastException.
      return new ConfirmCodeForSignUpScreenBinding((LinearLayout) rootView, tvEmail, etCode, timer, resendBtn);
    }
    // For example, with no timer in the tree, id holds R.id.timer and the message names
    // package:id/timer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
