/*
 * Holds typed references to six child views of a card whose root is a ConstraintLayout, found once
 * by resource id so callers can reach them as fields. The static bind method checks each id in a
 * fixed order and either builds the binding or throws a NullPointerException naming the first id
 * it could not find. The constructor is private, so bind is the only way to get an instance.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;

public final class ChannelCardBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ImageView posterImage;

  public final TextView titleText;

  /**
   * Filled from the child whose id is nameText.
   */
  public final TextView subtitleText;

  public final ImageView badgeImage;

  public final CardView cardView;

  /**
   * Filled from the child whose id is infoText.
   */
  public final TextView durationText;

  private ChannelCardBinding(ConstraintLayout rootView, ImageView posterImage,
      TextView titleText, TextView subtitleText, ImageView badgeImage,
      CardView cardView, TextView durationText) {
    this.rootView = rootView;
    this.posterImage = posterImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.badgeImage = badgeImage;
    this.cardView = cardView;
    this.durationText = durationText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup result is cast to its field's type, so a view of the wrong class throws
   * ClassCastException rather than the NullPointerException below. The root is cast to
   * ConstraintLayout only after all six lookups succeed.
   */
  public static ChannelCardBinding bind(View rootView) {
    int id;
    // A failed lookup leaves the block with the id of the missing view.
    missingId: {
      id = ResourceIds.posterImage;
      ImageView posterImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      id = ResourceIds.cardTitleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.nameText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.badgeImage;
      ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = ResourceIds.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ResourceIds.infoText;
      TextView durationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      return new ChannelCardBinding((ConstraintLayout) rootView, posterImage, titleText, subtitleText,
          badgeImage, cardView, durationText);
    }
    // For example, if posterImage and cardTitleText are found but nameText is not, id still holds
    // ResourceIds.nameText here, and the message carries that resource's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
