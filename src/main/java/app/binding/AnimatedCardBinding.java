/*
 * Binds a ConstraintLayout-rooted view tree to typed references for five required children: a
 * CardView, an ImageView, two TextViews and a LottieAnimationView. bind looks each child up by id
 * in a fixed order and throws a NullPointerException naming the first one that returns null. It
 * calls the private constructor only when all five are found, so every public field of a returned
 * instance is non-null. Callers pass an already inflated root to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import uz.i_tv.player.tv.ResourceIds;

public final class AnimatedCardBinding implements ViewBinding {
    /**
     * Kept private and handed out through getRoot, which is how the ViewBinding contract exposes
     * the root view.
     */
    private final ConstraintLayout rootLayout;

    public final LottieAnimationView animationView;

    public final CardView cardView;

    public final ImageView imageView;

    public final TextView subtitleText;

    public final TextView titleText;

    private AnimatedCardBinding(ConstraintLayout rootLayout, CardView cardView, ImageView imageView,
            TextView titleText, LottieAnimationView animationView, TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.animationView = animationView;
        this.subtitleText = subtitleText;
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static AnimatedCardBinding bind(View view) {
        // Reassigned before every lookup so that, on failure, it still holds the id whose lookup
        // returned null.
        int id;
        id = ResourceIds.animationCard;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
        if (cardView != null) {
            id = ResourceIds.cardImage;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = ResourceIds.cardTitleText;
                TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                if (titleText != null) {
                    id = ResourceIds.animationView;
                    LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                    if (animationView != null) {
                        // The field named subtitleText is filled from ResourceIds.titleText, while
                        // titleText came from ResourceIds.cardTitleText.
                        id = ResourceIds.titleText;
                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (subtitleText != null) {
                            // The root cast throws ClassCastException if view is not a
                            // ConstraintLayout, even when every child was found.
                            return new AnimatedCardBinding((ConstraintLayout) view, cardView, imageView, titleText,
                                    animationView, subtitleText);
                        }
                    }
                }
            }
        }
        // Example: if the image lookup fails, id equals ResourceIds.cardImage and the message ends
        // with that resource's full name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
