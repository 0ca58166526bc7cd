/*
 * Gives typed access to five views of the dialog_confirm_forgot_profile_pin_code layout: two text
 * views, an AppCompatEditText for the code, a NumberKeyBoard and a resend button, under a
 * LinearLayout root. inflate builds the tree and passes the root to bind. bind looks the views up
 * in a fixed order and builds the holder only when all five are found. The keyboard field is typed
 * as NumberKeyBoard from the domain keyboards package, so the layout must place that class under
 * the keyboard id.
 */
package uz.i_tv.player.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.domain.keyboards.NumberKeyBoard;
import uz.i_tv.player.tv.R;

/**
 * Binds dialog_confirm_forgot_profile_pin_code, the SMS code that resets a profile PIN (ConfirmForgotProfilePINCodeBD).
 */
public final class DialogConfirmForgotProfilePinCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final AppCompatEditText inputCode;

  /**
   * Custom view type; bind's assignment checks that the inflated view is a NumberKeyBoard or a
   * subclass.
   */
  @NonNull
  public final NumberKeyBoard keyboard;

  @NonNull
  public final AppCompatButton resend;

  @NonNull
  public final TextView secondText;

  /**
   * Private; bind calls it only after every lookup returned non-null.
   */
  private DialogConfirmForgotProfilePinCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstText, @NonNull AppCompatEditText inputCode,
      @NonNull NumberKeyBoard keyboard, @NonNull AppCompatButton resend,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.inputCode = inputCode;
    this.keyboard = keyboard;
    this.resend = resend;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmForgotProfilePinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmForgotProfilePinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, since with attach true the inflater returns parent
    // instead of the root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirm_forgot_profile_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmForgotProfilePinCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it names the view that was not found;
    // falling through means all five exist.
    missingId: {
      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.inputCode;
      AppCompatEditText inputCode = ViewBindings.findChildViewById(rootView, id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.keyboard;
      // A view of another class under the keyboard id fails here with a ClassCastException rather
      // than a null check.
      NumberKeyBoard keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.resend;
      AppCompatButton resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new DialogConfirmForgotProfilePinCodeBinding((LinearLayout) rootView, firstText,
          inputCode, keyboard, resend, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
