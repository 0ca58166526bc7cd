/*
 * Collects the views of a PIN entry screen into one object built by bind from an inflated tree: a
 * logo, a PinView, a numeric keyboard, a submit button and four texts. bind resolves the eight ids
 * one at a time. The first absent view aborts with a NullPointerException naming it; otherwise
 * every field is set and the root is exposed through getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.domain.keyboards.NumberKeyBoard;
import com.chaos.view.PinView;
import uz.i_tv.player.tv.ResourceIds;

public final class PinCodeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView logoView;

  public final PinView pinView;

  public final TextView hintText;

  public final NumberKeyBoard keyboard;

  public final TextView errorText;

  public final AppCompatButton submitButton;

  public final TextView titleText;

  public final TextView messageText;

  /**
   * Arguments arrive in lookup order, while fields are assigned in declaration order. The four
   * texts share the TextView type, so swapping two of those arguments would compile and silently
   * attach a view to the wrong field.
   */
  private PinCodeBinding(ConstraintLayout rootView, ImageView logoView, PinView pinView,
      NumberKeyBoard keyboard, AppCompatButton submitButton, TextView titleText,
      TextView messageText, TextView hintText, TextView errorText) {
    this.rootView = rootView;
    this.logoView = logoView;
    this.pinView = pinView;
    this.hintText = hintText;
    this.keyboard = keyboard;
    this.errorText = errorText;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout. After all eight lookups succeed, the cast in the return
   * statement throws ClassCastException for any other root type.
   */
  public static PinCodeBinding bind(View rootView) {
    // The first view that cannot be found leaves the block with its id set.
    int id;
    missingId: {
      id = ResourceIds.logoView;
      ImageView logoView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = ResourceIds.pinView;
      PinView pinView = (PinView) ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = ResourceIds.keyboard;
      NumberKeyBoard keyboard = (NumberKeyBoard) ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      // The lookup result is cast directly to AppCompatButton, so a view of another class at this
      // id fails with ClassCastException.
      id = ResourceIds.submitButton;
      AppCompatButton submitButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The title uses pinTitleText, not the titleText id that ChannelListBinding reads.
      // errorText, further down, is the same id that PhoneInputBinding and PlayerControlsBinding
      // also read.
      id = ResourceIds.pinTitleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.messageText;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = ResourceIds.hintText;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = ResourceIds.errorText;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      return new PinCodeBinding((ConstraintLayout) rootView, logoView, pinView, keyboard,
          submitButton, titleText, messageText, hintText, errorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
