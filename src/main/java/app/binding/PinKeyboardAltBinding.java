/*
 * Holds the views of a PIN entry layout under a ConstraintLayout root: a logo, a back button, a
 * PinView, a NumberKeyBoard and a status TextView. bind finds them by id in that order and builds
 * the binding only when all five exist. Otherwise it throws a NullPointerException naming the
 * first missing resource.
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

public final class PinKeyboardAltBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ImageView logoImage;

  public final AppCompatButton backButton;

  public final PinView pinView;

  public final NumberKeyBoard keyboard;

  /**
   * Filled from the child whose id is titleText.
   */
  public final TextView statusText;

  private PinKeyboardAltBinding(ConstraintLayout rootView, ImageView logoImage,
      AppCompatButton backButton, PinView pinView,
      NumberKeyBoard keyboard, TextView statusText) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.backButton = backButton;
    this.pinView = pinView;
    this.keyboard = keyboard;
    this.statusText = statusText;
  }

  /**
   * Returns the ConstraintLayout given to bind, which holds all five bound views.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The custom PinView and NumberKeyBoard are cast like the framework views, so a child of another
   * class under those ids throws ClassCastException, not the NullPointerException below.
   */
  public static PinKeyboardAltBinding bind(View rootView) {
    int id;
    // A failed lookup leaves the block with the id of the missing view.
    missingId: {
      id = ResourceIds.logoImage;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = ResourceIds.backButton;
      AppCompatButton backButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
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

      id = ResourceIds.titleText;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new PinKeyboardAltBinding((ConstraintLayout) rootView, logoImage, backButton, pinView,
          keyboard, statusText);
    }
    // If the keyboard id is missing, id is ResourceIds.keyboard here after three successful
    // lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
