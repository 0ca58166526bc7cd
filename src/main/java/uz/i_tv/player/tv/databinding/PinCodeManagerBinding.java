/*
 * Binds pin_code_manager, a LinearLayout with two buttons. bind takes a root inflated elsewhere,
 * since the class has no inflate, and resolves both buttons so callers reach them as fields.
 */
package uz.i_tv.player.tv.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds pin_code_manager, the sheet that offers to change or disable the local PIN.
 */
public final class PinCodeManagerBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final AppCompatButton actionButton;

  public final AppCompatButton cancelButton;

  /**
   * Both buttons share a type, so swapping these parameters would compile and exchange
   * actionButton and cancelButton.
   */
  private PinCodeManagerBinding(LinearLayout rootView, AppCompatButton actionButton, AppCompatButton cancelButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.cancelButton = cancelButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks the views up in order and throws at the first missing one, naming its id.
   */
  public static PinCodeManagerBinding bind(View rootView) {
    int id;
    missingId: {
      // actionButton is checked before cancelButton, so with both absent the message names
      // actionButton.
      id = uz.i_tv.player.tv.R.id.actionButton;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new PinCodeManagerBinding((LinearLayout) rootView, actionButton, cancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
