/*
 * Wraps the player_card layout: a ConstraintLayout root holding a button, a CardView, a nested
 * ConstraintLayout container, an image, a Lottie animation, a media3 PlayerView, and title and
 * subtitle texts. Both inflate overloads inflate that layout and pass it to bind. bind resolves
 * every child in order and throws a NullPointerException naming the first missing one. An instance
 * therefore exists only when all eight views were found, and its fields keep pointing at them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import uz.i_tv.player.tv.R;

public final class PlayerCardBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatButton button;

    public final CardView cardView;

    /**
     * A ConstraintLayout found by R.id.container; it is a child view, distinct from the root
     * returned by getRoot.
     */
    public final ConstraintLayout container;

    public final ImageView image;

    public final LottieAnimationView animation;

    public final PlayerView playerView;

    public final TextView subtitleText;

    public final TextView titleText;

    private PlayerCardBinding(ConstraintLayout rootView, AppCompatButton button,
            CardView cardView, ConstraintLayout container,
            ImageView image, LottieAnimationView animation,
            PlayerView playerView, TextView subtitleText,
            TextView titleText) {
        this.rootView = rootView;
        this.button = button;
        this.cardView = cardView;
        this.container = container;
        this.image = image;
        this.animation = animation;
        this.playerView = playerView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent, so the root is created without container layout parameters and is not
     * attached.
     */
    public static PlayerCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PlayerCardBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so the inflater returns the layout root. Attaching is done by
        // addView below, which throws if attachToParent is true and parent is null.
        View view = inflater.inflate(R.layout.player_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PlayerCardBinding bind(View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.button;
            AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // container is looked up before cardView, the reverse of field order, so when both are
            // absent the error names R.id.container.
            id = R.id.container;
            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.animation;
            LottieAnimationView animation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (animation == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.playerView;
            // playerView is resolved last, so a missing PlayerView is reported only when every
            // other view exists.
            PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            // Arguments follow the constructor order rather than the lookup order; the root itself
            // is cast, not searched for.
            return new PlayerCardBinding((ConstraintLayout) rootView, button, cardView, container,
                    image, animation, playerView, subtitleText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
