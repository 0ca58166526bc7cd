/*
 * Gives typed access to a layout whose ConstraintLayout root holds a title, an icon, a message and
 * two buttons. A caller passes an already inflated view to bind. bind looks up the five children
 * in a fixed order and returns a binding that holds all of them, or throws with the resource name
 * of the first one it could not find. getRoot then returns the same root that was given to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActionBarBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView titleText;

  public final ImageView iconImage;

  public final AppCompatButton leftButton;

  public final TextView messageText;

  public final AppCompatButton rightButton;

  private ActionBarBinding(ConstraintLayout rootView, TextView titleText, ImageView iconImage,
      AppCompatButton leftButton, TextView messageText, AppCompatButton rightButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.leftButton = leftButton;
    this.messageText = messageText;
    this.rightButton = rightButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root passed in must be a ConstraintLayout, because the cast in the return throws
   * ClassCastException for any other type. That cast is reached only after all five lookups have
   * returned non-null.
   */
  public static ActionBarBinding bind(View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when a break leaves the block it still holds the
      // ID that failed. For example, if the title is found but the icon is not, id holds the
      // icon's ID and the message names the icon.
      id = uz.i_tv.player.tv.ResourceIds.actionTitleText;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.iconImage;
      ImageView iconImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.leftButton;
      AppCompatButton leftButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      // messageText is found under the shared labelText ID, not under an ID named after the field.
      // Any layout bound here needs a child with that ID.
      id = uz.i_tv.player.tv.ResourceIds.labelText;
      TextView messageText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.rightButton;
      AppCompatButton rightButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      return new ActionBarBinding((ConstraintLayout) rootView, titleText, iconImage, leftButton,
          messageText, rightButton);
    }
    // The numeric ID is turned into its full resource name so the error message is readable.
    // getResourceName throws Resources.NotFoundException instead if the ID matches no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
