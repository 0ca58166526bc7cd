/*
 * Binds a card that shows a poster, a progress bar, an overlay and several texts, built from an
 * inflated view tree by bind. bind looks up nine ids in sequence, and a missing one stops the
 * search with a NullPointerException carrying its resource name. Otherwise the constructor maps
 * each lookup to its field, and getRoot returns the root cast to ConstraintLayout.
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

public final class ProgressCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CardView cardView;

  public final TextView durationText;

  public final ImageView posterView;

  public final ProgressBar progressBar;

  public final View overlay;

  public final TextView statusText;

  public final TextView titleText;

  public final TextView timeText;

  public final ImageView iconView;

  /**
   * The view found under ResourceIds.infoText arrives as infoText and is stored in durationText.
   * Callers reach it only under that field name.
   */
  private ProgressCardBinding(ConstraintLayout rootView, ImageView iconView, CardView cardView,
      TextView infoText, ImageView posterView, ProgressBar progressBar, TextView statusText,
      TextView titleText, TextView timeText, View overlay) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.durationText = infoText;
    this.posterView = posterView;
    this.progressBar = progressBar;
    this.overlay = overlay;
    this.statusText = statusText;
    this.titleText = titleText;
    this.timeText = timeText;
    this.iconView = iconView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout with all nine ids among its descendants. findChildViewById
   * searches the root's children and their subtrees, not the root itself, so a root carrying one
   * of these ids does not satisfy that lookup.
   */
  public static ProgressCardBinding bind(View rootView) {
    // The first view that cannot be found leaves the block with its id set.
    int id;
    missingId: {
      id = ResourceIds.iconView;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // Uses progressCardView, not the cardView id read by CardItemBinding. posterView below is
      // the same id CardItemBinding reads.
      id = ResourceIds.progressCardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ResourceIds.infoText;
      TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = ResourceIds.posterView;
      ImageView posterView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (posterView == null) {
        break missingId;
      }

      id = ResourceIds.progressBar;
      // The lookup result is cast directly to ProgressBar, so a subclass at this id passes and any
      // other widget class throws ClassCastException.
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.statusText;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = ResourceIds.progressTitleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.timeText;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The overlay is checked last. When several views are absent, the error names whichever
      // comes first in this order; for example, iconView is reported before overlay.
      id = ResourceIds.progressOverlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      return new ProgressCardBinding((ConstraintLayout) rootView, iconView, cardView, infoText,
          posterView, progressBar, statusText, titleText, timeText, overlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
