package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import q3.a_2;
import q3.b_2;
import uz.i_tv.player.tv.ResourceIds;

/**
 * Binds a dialog's confirm and cancel buttons, a title and a message.
 */
public final class DialogButtonsBinding implements a_2 {

  private final ConstraintLayout rootView;

  public final AppCompatButton okButton;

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
   * If okButton is missing, the other three views are not looked up and the okButton id is
   * reported.
   */
  public static DialogButtonsBinding bind(View rootView) {
    int id;
    // A failed lookup leaves the block with the id of the missing view.
    missingId: {
      id = ResourceIds.okButton;
      AppCompatButton okButton = (AppCompatButton) b_2.a(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // cancelButton reads the secondaryButton id, the same id that MainMenuBinding2 and
      // PlayerControlsBinding3 read for their buttons.
      id = ResourceIds.secondaryButton;
      AppCompatButton cancelButton = (AppCompatButton) b_2.a(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // titleText reads dialogTitleText, not titleText.
      id = ResourceIds.dialogTitleText;
      TextView titleText = (TextView) b_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.messageText;
      TextView messageText = (TextView) b_2.a(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new DialogButtonsBinding((ConstraintLayout) rootView, okButton, cancelButton, titleText,
          messageText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
