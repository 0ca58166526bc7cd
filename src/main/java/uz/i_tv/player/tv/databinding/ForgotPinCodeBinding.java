package uz.i_tv.player.tv.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds forgot_pin_code, the sheet that accepts the default PIN (month and day, MMDD) in place of
 * a forgotten one.
 */
public final class ForgotPinCodeBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final AppCompatEditText inputCode;

  private ForgotPinCodeBinding(LinearLayout rootView, AppCompatEditText inputCode) {
    this.rootView = rootView;
    this.inputCode = inputCode;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks the views up in order and throws at the first missing one, naming its id.
   */
  public static ForgotPinCodeBinding bind(View rootView) {
    int id;
    missingId: {
      id = uz.i_tv.player.tv.R.id.inputCode;
      AppCompatEditText inputCode = ViewBindings.findChildViewById(rootView, id);
      if (inputCode == null) {
        break missingId;
      }

      return new ForgotPinCodeBinding((LinearLayout) rootView, inputCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
