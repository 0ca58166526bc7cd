/*
 * Collects the seven child views of a card layout under a ConstraintLayout root: an image, a
 * title, a CardView, an icon, two further text views and a divider. There is no inflate here, so a
 * caller inflates the layout elsewhere and passes the root to bind. bind looks up every child in
 * order and throws a NullPointerException naming the first absent ID rather than returning a
 * partial binding.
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

public final class MediaCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView image;

  public final TextView title;

  public final CardView card;

  public final ImageView icon;

  public final TextView subtitle;

  public final TextView duration;

  public final View divider;

  private MediaCardBinding(ConstraintLayout rootView, ImageView image, TextView title,
      CardView card, ImageView icon, TextView subtitle, TextView duration, View divider) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.card = card;
    this.icon = icon;
    this.subtitle = subtitle;
    this.duration = duration;
    this.divider = divider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup's result is cast to its declared local type. The divider is kept as a plain View,
   * so any widget class under that ID is accepted.
   */
  public static MediaCardBinding bind(View rootView) {
    int id;
    // Left early with id set to the first view that is missing.
    missingId: {
      id = ResourceIds.mediaImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.mediaTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ResourceIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The subtitle field is filled from the infoTitle ID and duration from infoSubtitle. The
      // IDs, not the field names, decide which text view each field points to.
      id = ResourceIds.infoTitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ResourceIds.infoSubtitle;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = ResourceIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root cast happens only after all seven children were found; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new MediaCardBinding((ConstraintLayout) rootView, image, title, card, icon, subtitle,
          duration, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
