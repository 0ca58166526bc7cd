/*
 * Inflates the screen_request_edit_delete_profile_pin_code layout, whose root is a LinearLayout,
 * and binds its two AppCompatButtons, positiveButton and negativeButton. Both inflate overloads
 * finish in bind, which looks the buttons up by id in that order. It throws a NullPointerException
 * naming the first one not found.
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

import androidx.appcompat.widget.AppCompatButton;
import uz.i_tv.player.tv.R;

/**
 * Binds screen_request_edit_delete_profile_pin_code, the choice to remove or change a profile PIN (RequestEditDeletePinCodeBD).
 */
public final class ScreenRequestEditDeleteProfilePinCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final AppCompatButton negativeButton;

  /**
   * Private, so instances exist only after bind has found both buttons.
   */
  private ScreenRequestEditDeleteProfilePinCodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton positiveButton,
      @NonNull AppCompatButton negativeButton) {
    this.rootView = rootView;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenRequestEditDeleteProfilePinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenRequestEditDeleteProfilePinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent.
    // Attaching is left to the addView call, which needs parent non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.screen_request_edit_delete_profile_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenRequestEditDeleteProfilePinCodeBinding bind(@NonNull View rootView) {
    int id;
    // A missing positiveButton breaks out before negativeButton is searched, so the message names
    // positiveButton even when both are absent.
    missingId: {
      id = R.id.positiveButton;
      AppCompatButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      AppCompatButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new ScreenRequestEditDeleteProfilePinCodeBinding((LinearLayout) rootView, positiveButton, negativeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
