/*
 * Binds an already inflated PIN code dialog view: an AppCompatEditText for the code plus confirm
 * and resend buttons, under a LinearLayout root. It has no inflate methods, so callers must
 * inflate the layout themselves and pass its root to bind. bind looks the three views up in order
 * and builds the holder only when all are present.
 */
package uz.i_tv.player.tv.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds set_pin_code_dialog, the sheet that sets a local PIN of four digits.
 */
public final class SetPinCodeDialogBinding implements ViewBinding {

  /**
   * Set from the view passed to bind, cast to LinearLayout; a root of any other type throws
   * ClassCastException there.
   */
  private final LinearLayout rootView;

  public final AppCompatEditText inputCode;

  public final AppCompatButton confirmButton;

  public final AppCompatButton resendButton;

  /**
   * Private, so bind is the only way to build an instance.
   */
  private SetPinCodeDialogBinding(LinearLayout rootView, AppCompatEditText inputCode, AppCompatButton confirmButton, AppCompatButton resendButton) {
    this.rootView = rootView;
    this.inputCode = inputCode;
    this.confirmButton = confirmButton;
    this.resendButton = resendButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks the views up in order and throws at the first missing one, naming its id.
   */
  public static SetPinCodeDialogBinding bind(View rootView) {
    int id;
    missingId: {
      // inputCode is looked up first; if it and resendButton are both missing, only inputCode is
      // named.
      id = uz.i_tv.player.tv.R.id.inputCode;
      AppCompatEditText inputCode = ViewBindings.findChildViewById(rootView, id);
      if (inputCode == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.confirmButton;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.resendButton;
      AppCompatButton resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      // Reached only after all three lookups returned views.
      return new SetPinCodeDialogBinding((LinearLayout) rootView, inputCode, confirmButton, resendButton);
    }
    // If confirmButton is absent, id is R.id.confirmButton, and the exception names the resource,
    // ending in id/confirmButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
