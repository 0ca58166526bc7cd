/*
 * Groups a logo ImageView, two AppCompatButtons and two TextViews under a ConstraintLayout root
 * into one object. bind looks up the five children in field order and returns a binding only when
 * every one is present. The first missing id ends the search with a NullPointerException that
 * carries its resource name.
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

import uz.i_tv.player.tv.ResourceIds;

public final class PlayerControlsBinding3 implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ImageView logoImage;

  public final AppCompatButton primaryButton;

  public final AppCompatButton secondaryButton;

  /**
   * Filled from the child whose id is headlineText.
   */
  public final TextView titleText;

  /**
   * Filled from the child whose id is messageText.
   */
  public final TextView descriptionText;

  private PlayerControlsBinding3(ConstraintLayout rootView,
      ImageView logoImage, AppCompatButton primaryButton,
      AppCompatButton secondaryButton, TextView titleText,
      TextView descriptionText) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A wrong widget class under any of these ids throws ClassCastException at its own lookup. A
   * root that is not a ConstraintLayout throws it only after all five lookups pass.
   */
  public static PlayerControlsBinding3 bind(View rootView) {
    int id;
    // A failed lookup leaves the block with the id of the missing view.
    missingId: {
      id = ResourceIds.logoImage;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = ResourceIds.primaryButton;
      AppCompatButton primaryButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ResourceIds.secondaryButton;
      AppCompatButton secondaryButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ResourceIds.headlineText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.messageText;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      return new PlayerControlsBinding3((ConstraintLayout) rootView, logoImage, primaryButton,
          secondaryButton, titleText, descriptionText);
    }
    // If primaryButton is missing, only logoImage has been found and id is
    // ResourceIds.primaryButton when this line runs.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
