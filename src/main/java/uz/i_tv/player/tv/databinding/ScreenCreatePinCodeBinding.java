/*
 * Holds the views of the PIN creation screen: a code input, a NumberKeyBoard for typing digits and
 * a submit button, all under a LinearLayout root. Both inflate overloads build
 * screen_create_pin_code and end in bind, which resolves the three children in a fixed order and
 * builds the binding only when every one is found.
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

import uz.i_tv.player.domain.keyboards.NumberKeyBoard;
import uz.i_tv.player.tv.R;

/**
 * View binding of layout/screen_create_pin_code.xml, written by hand in the form of the app.binding classes.
 */
public final class ScreenCreatePinCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText inputCode;

  @NonNull
  public final NumberKeyBoard keyboard;

  /**
   * Looked up last in bind, so it is named in the exception only when inputCode and keyboard were
   * both found.
   */
  @NonNull
  public final AppCompatButton submitButton;

  private ScreenCreatePinCodeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText inputCode, @NonNull NumberKeyBoard keyboard, @NonNull AppCompatButton submitButton) {
    this.rootView = rootView;
    this.inputCode = inputCode;
    this.keyboard = keyboard;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenCreatePinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenCreatePinCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than parent, so bind receives the
    // layout root; attaching happens below when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_create_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenCreatePinCodeBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found names its id in the exception below.
    missingId: {
      id = R.id.inputCode;
      AppCompatEditText inputCode = ViewBindings.findChildViewById(rootView, id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.keyboard;
      NumberKeyBoard keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.submitButton;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast assumes screen_create_pin_code has a LinearLayout at its top; otherwise
      // ClassCastException escapes from bind.
      return new ScreenCreatePinCodeBinding((LinearLayout) rootView, inputCode, keyboard, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that lost one of the three ids breaks at bind time rather than
    // later at field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
