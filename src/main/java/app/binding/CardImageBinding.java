/*
 * Holds typed references to three views under a ConstraintLayout root: an image inside a card and
 * a text caption. Callers pass an already-inflated view to bind. bind looks up each required child
 * and throws a NullPointerException naming the first one absent. Otherwise it returns an instance
 * whose public final fields point at those views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

public final class CardImageBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final CardView imageCard;

    public final ImageView image;

    public final TextView label;

    private CardImageBinding(ConstraintLayout rootView, CardView imageCard,
            ImageView image, TextView caption) {
        this.rootView = rootView;
        this.imageCard = imageCard;
        this.image = image;
        // The field label receives the view found by R.id.caption, so code that reads label works
        // with that id.
        this.label = caption;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CardImageBinding bind(View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.imageCard;
            CardView imageCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (imageCard == null) {
                break missingId;
            }

            id = R.id.caption;
            TextView caption = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (caption == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root that is not a ConstraintLayout fails with
            // ClassCastException rather than the missing-view error.
            return new CardImageBinding((ConstraintLayout) rootView, imageCard, image, caption);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
