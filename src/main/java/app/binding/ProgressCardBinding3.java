/*
 * Holds nine child views of a card with a progress bar under a ConstraintLayout root: texts,
 * images, a CardView, a ProgressBar and a plain divider View. bind looks them up by id in the
 * constructor's argument order, nameText first and divider last, and builds the binding only when
 * all nine exist. The first missing id ends the walk with a NullPointerException naming that
 * resource, and views already found are dropped.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;

public final class ProgressCardBinding3 implements ViewBinding {

  private final ConstraintLayout rootView;

  public final TextView nameText;

  /**
   * Filled from the child whose id is badgeImage.
   */
  public final ImageView avatarImage;

  public final CardView cardView;

  /**
   * Filled from the child whose id is infoText.
   */
  public final TextView titleText;

  public final ImageView coverImage;

  public final ProgressBar progressBar;

  public final TextView timeText;

  public final TextView dateText;

  /**
   * Typed as plain View, so any widget class under the divider id is accepted.
   */
  public final View divider;

  private ProgressCardBinding3(ConstraintLayout rootView, TextView nameText,
      ImageView avatarImage, CardView cardView, TextView titleText,
      ImageView coverImage, ProgressBar progressBar, TextView timeText,
      TextView dateText, View divider) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.cardView = cardView;
    this.titleText = titleText;
    this.coverImage = coverImage;
    this.progressBar = progressBar;
    this.timeText = timeText;
    this.dateText = dateText;
    this.divider = divider;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ProgressCardBinding3 bind(View rootView) {
    int id;
    // A failed lookup leaves the block with the id of the missing view.
    missingId: {
      id = ResourceIds.nameText;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.badgeImage;
      ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ResourceIds.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ResourceIds.infoText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.coverImage;
      ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = ResourceIds.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.timeText;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = ResourceIds.dateText;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = ResourceIds.divider;
      // No cast here, so this lookup can fail only by being null, never with ClassCastException.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ProgressCardBinding3((ConstraintLayout) rootView, nameText, avatarImage, cardView,
          titleText, coverImage, progressBar, timeText, dateText, divider);
    }
    // For example, if every view through dateText is found but divider is not, eight lookups have
    // run and id is ResourceIds.divider.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
