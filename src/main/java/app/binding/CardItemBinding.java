/*
 * Wraps an already inflated card item view and exposes its card container, two image views and
 * title text as final fields. The static bind method looks up each child by resource id under the
 * given root, in a fixed order. It then returns a fully populated binding, or throws with the name
 * of the first id it could not find.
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

public final class CardItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CardView cardView;

  public final ImageView play;

  public final ImageView img;

  public final TextView titleText;

  private CardItemBinding(ConstraintLayout rootView, CardView cardView, ImageView badgeView,
      TextView titleText, ImageView posterView) {
    this.rootView = rootView;
    this.cardView = cardView;
    // The view found under ResourceIds.badgeView is exposed as play, and the one under
    // ResourceIds.posterView as img.
    this.play = badgeView;
    this.img = posterView;
    this.titleText = titleText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, or the final cast throws ClassCastException
   * after all four lookups succeed. A child with the right id but the wrong class fails at its own
   * cast, not with the missing-view message.
   */
  public static CardItemBinding bind(View rootView) {
    // The first view that cannot be found leaves the block with its id set.
    int id;
    missingId: {
      id = ResourceIds.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ResourceIds.badgeView;
      ImageView badgeView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = ResourceIds.cardTitleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.posterView;
      ImageView posterView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (posterView == null) {
        break missingId;
      }

      return new CardItemBinding((ConstraintLayout) rootView, cardView, badgeView, titleText,
          posterView);
    }
    // Reached only through a break, so id still holds the constant of the failed lookup. For
    // example, a missing title gives the resource name of cardTitleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
