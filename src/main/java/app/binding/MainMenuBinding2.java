/*
 * Binds two AppCompatButtons, two TextViews and an ImageView under a ConstraintLayout root into
 * one object. bind looks them up by id in constructor-argument order and builds the binding only
 * if all five exist. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class MainMenuBinding2 implements ViewBinding {

  private final ConstraintLayout rootView;

  /**
   * Filled from the child whose id is secondaryButton, passed in as firstButton.
   */
  public final AppCompatButton leftBtn;

  /**
   * Filled from the child whose id is captionText.
   */
  public final TextView title;

  public final ImageView icon;

  /**
   * Filled from the child whose id is actionButton.
   */
  public final AppCompatButton secondButton;

  public final TextView subtitleText;

  /**
   * Parameter names differ from field names: firstButton goes to leftBtn, titleText to title, and
   * iconImage to icon.
   */
  private MainMenuBinding2(ConstraintLayout rootView, AppCompatButton firstButton,
      TextView titleText, ImageView iconImage,
      AppCompatButton secondButton, TextView subtitleText) {
    this.rootView = rootView;
    this.leftBtn = firstButton;
    this.title = titleText;
    this.icon = iconImage;
    this.secondButton = secondButton;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MainMenuBinding2 bind(View rootView) {
    int id;
    // A failed lookup leaves the block with the id of the missing view.
    missingId: {
      id = ResourceIds.secondaryButton;
      AppCompatButton firstButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = ResourceIds.captionText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.iconImage;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIds.actionButton;
      AppCompatButton secondButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = ResourceIds.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new MainMenuBinding2((ConstraintLayout) rootView, firstButton, titleText, iconImage,
          secondButton, subtitleText);
    }
    // Example: if secondaryButton and captionText are found but iconImage is not, id is
    // ResourceIds.iconImage when control reaches this throw.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
