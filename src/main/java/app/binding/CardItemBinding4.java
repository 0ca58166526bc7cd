/*
 * Binds a card layout whose root is a ConstraintLayout holding a CardView and an ImageView, so
 * callers reach both children through final fields instead of repeated lookups. The static bind
 * method resolves the children from an already inflated root and returns the holder, or throws
 * with the resource name of the first id it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import uz.i_tv.player.tv.ResourceIds;

public final class CardItemBinding4 implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  private CardItemBinding4(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up card_image before item_card, so if both are missing the message names card_image. The
   * root itself is cast only after both lookups succeed, so a root that is not a ConstraintLayout
   * ends in ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static CardItemBinding4 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ResourceIds.card_image;
      ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.item_card;
      CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      return new CardItemBinding4((ConstraintLayout) rootView, cardView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
