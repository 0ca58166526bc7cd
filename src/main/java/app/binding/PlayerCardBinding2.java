/*
 * Inflates and binds a ConstraintLayout-rooted player card that holds a button, an inner
 * container, a CardView, title, subtitle and footer texts, a Lottie animation, a media3 PlayerView
 * and an image. Both inflate overloads end in bind, which looks up the nine children in order and
 * returns a binding, or throws naming the first missing ID. The one-argument inflate delegates to
 * the three-argument one, so all inflation goes through a single path. The layout resource comes
 * from ResourceIds2, while the child IDs come from ResourceIds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;

public final class PlayerCardBinding2 implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton actionButton;

  public final ConstraintLayout container;

  public final CardView card;

  public final TextView titleText;

  public final LottieAnimationView animation;

  public final TextView subtitleText;

  public final PlayerView playerView;

  public final ImageView imageView;

  public final TextView footerText;

  private PlayerCardBinding2(ConstraintLayout rootView, AppCompatButton actionButton,
      ConstraintLayout container, CardView card, TextView titleText,
      LottieAnimationView animation, TextView subtitleText, PlayerView playerView,
      ImageView imageView, TextView footerText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.container = container;
    this.card = card;
    this.titleText = titleText;
    this.animation = animation;
    this.subtitleText = subtitleText;
    this.playerView = playerView;
    this.imageView = imageView;
    this.footerText = footerText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the card is inflated without a parent's layout params and
   * is left detached. The caller must add it to a hierarchy itself.
   */
  public static PlayerCardBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PlayerCardBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater with attach set to false, so it supplies layout params
    // without the inflater adding the view. Attaching is done by addView below. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(uz.i_tv.player.tv.ResourceIds2.playerCardLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so a layout missing any child
    // fails here.
    return bind(root);
  }

  /**
   * The nine lookups run in a fixed order, and a break on the first null skips the rest. id keeps
   * that failing ID for the message.
   */
  public static PlayerCardBinding2 bind(View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      id = uz.i_tv.player.tv.ResourceIds.actionButton;
      AppCompatButton actionButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.container;
      ConstraintLayout container = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.card;
      CardView card = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The title and footer texts are found under cardTitleText and cardFooterText, which are
      // separate from the titleText ID used by the scroll-detail binding.
      id = uz.i_tv.player.tv.ResourceIds.cardTitleText;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The animation field is looked up under the loadingAnimation ID that the channel-item
      // binding also uses.
      id = uz.i_tv.player.tv.ResourceIds.loadingAnimation;
      LottieAnimationView animation = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.subtitleText;
      TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.playerView;
      PlayerView playerView = (PlayerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.imageView;
      ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.cardFooterText;
      TextView footerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if the inflated
      // layout has a different root type.
      return new PlayerCardBinding2((ConstraintLayout) rootView, actionButton, container, card,
          titleText, animation, subtitleText, playerView, imageView, footerText);
    }
    // The failed ID is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
