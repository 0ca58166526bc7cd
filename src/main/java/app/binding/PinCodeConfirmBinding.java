/*
 * Gives typed access to a layout with a back image, title and subtitle text, a resend button, a
 * PinView entry field, an error text, a confirm button and a hint. bind is the sole factory. It
 * resolves the eight children one by one and returns only when all of them exist; otherwise it
 * throws a NullPointerException naming the first missing ID. The buttons are typed AppCompatButton
 * and the entry field PinView, so the layout must use those classes under these IDs or the casts
 * fail.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import uz.i_tv.player.tv.ResourceIds;

public final class PinCodeConfirmBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView back;

  public final AppCompatButton confirmButton;

  public final TextView errorText;

  public final TextView hint;

  public final PinView pinView;

  public final AppCompatButton resendButton;

  public final TextView subtitle;

  public final TextView title;

  /**
   * Parameter order follows bind's lookup order, not the field order. The two AppCompatButtons and
   * the four TextViews can be passed in swapped positions without a compile error.
   */
  private PinCodeConfirmBinding(ConstraintLayout rootView, ImageView back, TextView title,
      TextView subtitle, AppCompatButton resendButton, PinView pinView, TextView errorText,
      AppCompatButton confirmButton, TextView hint) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
    this.subtitle = subtitle;
    this.resendButton = resendButton;
    this.pinView = pinView;
    this.errorText = errorText;
    this.confirmButton = confirmButton;
    this.hint = hint;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each found view is cast to its local's type on assignment, so a wrong widget class under an ID
   * throws ClassCastException before the null check.
   */
  public static PinCodeConfirmBinding bind(View rootView) {
    int id;
    // Left early with id set to the first view that is missing.
    missingId: {
      id = ResourceIds.backImage;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = ResourceIds.confirmTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.confirmSubtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ResourceIds.resendButton;
      AppCompatButton resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = ResourceIds.pinView;
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      // errorText is filled from the pinTitle ID and hint from pinSubtitle. These are the same IDs
      // that the other PIN bindings use for their title and subtitle.
      id = ResourceIds.pinTitle;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = ResourceIds.confirmButton;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = ResourceIds.pinSubtitle;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameters, which match the lookup order above.
      return new PinCodeConfirmBinding((ConstraintLayout) rootView, back, title, subtitle,
          resendButton, pinView, errorText, confirmButton, hint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
