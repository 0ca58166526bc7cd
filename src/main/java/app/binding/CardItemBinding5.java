/*
 * Binds a card item's view tree. The static bind method looks up an image, a card container and a
 * title text under a root view, then passes them to the private constructor, so every instance
 * holds all three views plus the root. The lookup stops at the first id it cannot find and throws,
 * naming that id's resource.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

public final class CardItemBinding5 implements ViewBinding {
   @NonNull
  private final ConstraintLayout rootView;

   @NonNull
  public final ImageView imageView;

   @NonNull
  public final CardView cardView;

   @NonNull
  public final TextView titleText;

  private CardItemBinding5(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull CardView cardView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.cardView = cardView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding5 bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The layout id cardTitleText is stored in the field titleText.
      id = R.id.cardTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This cast needs the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CardItemBinding5((ConstraintLayout) rootView, imageView, cardView, titleText);
    }
    // Only a break reaches here, so id still holds the lookup that returned null. getResourceName
    // renders it in package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
