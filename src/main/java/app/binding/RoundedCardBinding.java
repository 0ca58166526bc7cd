/*
 * Binds a card under a ConstraintLayout root that has a title, a RoundedImageView and two further
 * texts. bind resolves all four by ID in order and throws a NullPointerException naming the first
 * one absent.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import uz.i_tv.player.tv.ViewIds;

public final class RoundedCardBinding implements ViewBinding {
    public final RoundedImageView cardLogo;
    public final TextView nameText;
    public final TextView detailText;
    private final ConstraintLayout rootView;
    public final TextView titleText;

    /**
     * Parameter names differ from the fields they fill. title becomes titleText, imageBackground
     * becomes cardLogo, imageTitle becomes nameText, and rightText becomes detailText.
     */
    private RoundedCardBinding(ConstraintLayout rootView, TextView title, RoundedImageView imageBackground, TextView imageTitle, TextView rightText) {
        this.rootView = rootView;
        this.titleText = title;
        this.cardLogo = imageBackground;
        this.nameText = imageTitle;
        this.detailText = rightText;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run in the order cardTitle, cardImageBackground, cardImageTitle, cardRightText. i
     * always holds the latest ID, so the thrown message names the first one missing in that order.
     */
    public static RoundedCardBinding bind(View rootView) {
        String missingId;
        int i = ViewIds.cardTitle;
        TextView title = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (title != null) {
            i = ViewIds.cardImageBackground;
            // Cast to the RoundedImageView library class. A plain ImageView under this ID throws
            // ClassCastException rather than the missing-view error.
            RoundedImageView imageBackground = (RoundedImageView) ViewBindings.findChildViewById(rootView, i);
            if (imageBackground != null) {
                i = ViewIds.cardImageTitle;
                TextView imageTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (imageTitle != null) {
                    i = ViewIds.cardRightText;
                    TextView rightText = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (rightText != null) {
                        // The root is cast to ConstraintLayout only after all four children are
                        // found.
                        return new RoundedCardBinding((ConstraintLayout) rootView, title, imageBackground, imageTitle, rightText);
                    }
                }
            }
        }
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
