/*
 * Gives typed access to the email sign-in layout. The inflate methods build the view tree from
 * R.layout.screen_sign_in_via_email and pass its root to bind. bind finds two AppCompatEditText
 * fields and five AppCompatButton views by id and wraps them, with the root, in one holder whose
 * fields are all final. Both routes end in bind, so a layout that lacks any of the seven ids fails
 * when the binding is created rather than when a field is first used.
 */
package uz.i_tv.player.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

/**
 * View binding of layout/screen_sign_in_via_email.xml, written by hand in the form of the app.binding classes.
 */
public final class ScreenSignInViaEmailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it is given to
   * LinearLayout, so a layout with any other root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatButton btnSignIn;

  @NonNull
  public final AppCompatButton btnForgotPassword;

  @NonNull
  public final AppCompatButton btnGoogleSignIn;

  @NonNull
  public final AppCompatButton btnSignInViaPhone;

  @NonNull
  public final AppCompatButton btnSignInViaCode;

  /**
   * Private, so instances come only from bind, after each of the seven lookups has returned a
   * non-null view.
   */
  private ScreenSignInViaEmailBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText etEmail, @NonNull AppCompatEditText etPassword, @NonNull AppCompatButton btnSignIn, @NonNull AppCompatButton btnForgotPassword, @NonNull AppCompatButton btnGoogleSignIn, @NonNull AppCompatButton btnSignInViaPhone, @NonNull AppCompatButton btnSignInViaCode) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.btnSignIn = btnSignIn;
    this.btnForgotPassword = btnForgotPassword;
    this.btnGoogleSignIn = btnGoogleSignIn;
    this.btnSignInViaPhone = btnSignInViaPhone;
    this.btnSignInViaCode = btnSignInViaCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSignInViaEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSignInViaEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the parent
    // without attaching it; the addView below attaches only when asked. When attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.screen_sign_in_via_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSignInViaEmailBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found names its id in the exception below.
    missingId: {
      // Lookups run in field order. If etEmail and btnSignIn are both absent, only etEmail is
      // reported; btnSignIn shows up only once etEmail exists.
      id = R.id.etEmail;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.btnSignIn;
      AppCompatButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btnForgotPassword;
      AppCompatButton btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btnGoogleSignIn;
      AppCompatButton btnGoogleSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleSignIn == null) {
        break missingId;
      }

      id = R.id.btnSignInViaPhone;
      AppCompatButton btnSignInViaPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInViaPhone == null) {
        break missingId;
      }

      id = R.id.btnSignInViaCode;
      AppCompatButton btnSignInViaCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInViaCode == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new ScreenSignInViaEmailBinding((LinearLayout) rootView, etEmail, etPassword, btnSignIn, btnForgotPassword, btnGoogleSignIn, btnSignInViaPhone, btnSignInViaCode);
    }
    // id still holds the id that failed. If etPassword is missing, getResourceName gives a name
    // ending in id/etPassword, and the message reads "Missing required view with ID: " followed by
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
