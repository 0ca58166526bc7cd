package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import uz.i_tv.player.tv.ViewIds;

/**
 * Binding for a card under a ConstraintLayout root: a title, a RoundedImageView background, an
 * image title and a right text.
 */
public final class RoundedCardBinding implements ViewBinding {
    public final RoundedImageView cardLogo;
    public final TextView nameText;
    public final TextView detailText;
    private final ConstraintLayout rootView;
    public final TextView titleText;

    private RoundedCardBinding(ConstraintLayout rootView, TextView titleText, RoundedImageView cardLogo, TextView nameText, TextView detailText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.cardLogo = cardLogo;
        this.nameText = nameText;
        this.detailText = detailText;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Three TextViews come from separate ids (cardTitle, cardImageTitle, cardRightText). Because
     * they share a type, mixing up ids or constructor arguments compiles and binds the wrong text.
     * The first null stops the chain and its resource name goes into the exception.
     */
    public static RoundedCardBinding bind(View rootView) {
        String missingId;
        int i = ViewIds.cardTitle;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (titleText != null) {
            i = ViewIds.cardImageBackground;
            RoundedImageView cardLogo = (RoundedImageView) ViewBindings.findChildViewById(rootView, i);
            if (cardLogo != null) {
                i = ViewIds.cardImageTitle;
                TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (nameText != null) {
                    i = ViewIds.cardRightText;
                    TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (detailText != null) {
                        return new RoundedCardBinding((ConstraintLayout) rootView, titleText, cardLogo, nameText, detailText);
                    }
                }
            }
        }
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
