/*
 * Holds the views of the screen for replacing a profile PIN: an edit text for the PIN and a
 * NumberKeyBoard on a LinearLayout root. It binds the same ids as
 * ScreenCreateProfilePinCodeBinding but from its own layout, screen_edit_profile_pin_code. bind
 * resolves pinView first and keyboard second, so a layout lacking both reports pinView.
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

import androidx.appcompat.widget.AppCompatEditText;
import uz.i_tv.player.domain.keyboards.NumberKeyBoard;
import uz.i_tv.player.tv.R;

/**
 * Binds screen_edit_profile_pin_code, a replacement profile PIN typed on the number keyboard (EditProfilePINCode).
 */
public final class ScreenEditProfilePinCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText pinView;

  @NonNull
  public final NumberKeyBoard keyboard;

  private ScreenEditProfilePinCodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText pinView,
      @NonNull NumberKeyBoard keyboard) {
    this.rootView = rootView;
    this.pinView = pinView;
    this.keyboard = keyboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenEditProfilePinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenEditProfilePinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here so that inflate returns the new root; it is added to parent next only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.screen_edit_profile_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenEditProfilePinCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pinView;
      AppCompatEditText pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.keyboard;
      NumberKeyBoard keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      // Only reached with both views found; the cast requires the layout's root element to be a
      // LinearLayout.
      return new ScreenEditProfilePinCodeBinding((LinearLayout) rootView, pinView, keyboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives a name like package:id/keyboard for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
