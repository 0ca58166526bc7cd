/*
 * Binds the four child views of a dialog layout, two AppCompatButtons and two TextViews, to public
 * fields of one object. bind looks them up in the order ok, secondary, dialog title, message, and
 * stops at the first one missing with a NullPointerException that names its resource. Otherwise it
 * wraps the root, which must be a ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;

public final class DialogButtonsBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final AppCompatButton okButton;

  /**
   * Filled from the child whose id is secondaryButton.
   */
  public final AppCompatButton cancelButton;

  public final TextView titleText;

  public final TextView messageText;

  private DialogButtonsBinding(ConstraintLayout rootView, AppCompatButton okButton,
      AppCompatButton cancelButton, TextView titleText,
      TextView messageText) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.cancelButton = cancelButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  /**
   * Returns the same view object that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogButtonsBinding bind(View rootView) {
    int id;
    // A failed lookup leaves the block with the id of the missing view.
    missingId: {
      id = ResourceIds.okButton;
      AppCompatButton okButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = ResourceIds.secondaryButton;
      AppCompatButton cancelButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ResourceIds.dialogTitleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.messageText;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new DialogButtonsBinding((ConstraintLayout) rootView, okButton, cancelButton, titleText,
          messageText);
    }
    // With okButton found and secondaryButton missing, id is ResourceIds.secondaryButton here, so
    // the message names that resource rather than a cancel button.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
