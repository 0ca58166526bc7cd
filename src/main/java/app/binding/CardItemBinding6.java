/*
 * Maps a card-style layout with a ConstraintLayout root onto nine typed child fields: a CardView,
 * two ImageViews, two AppCompatButtons and four TextViews. bind searches for each child by ID in a
 * set order and builds the binding through the private constructor only when all nine are found. A
 * missing child stops the search and raises a NullPointerException naming that child's resource.
 * There is no inflate helper, so callers supply an already inflated root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;

public final class CardItemBinding6 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView image;

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final AppCompatButton secondaryButton;

    @NonNull
    public final TextView caption;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * Four TextView and two ImageView parameters share types, so the compiler will not catch an
     * argument in the wrong slot. bind's call must keep this order: title, icon, subtitle,
     * primaryButton, card, secondaryButton, label, image, caption.
     */
    private CardItemBinding6(@NonNull ConstraintLayout rootView, @NonNull TextView title, @NonNull ImageView icon, @NonNull TextView subtitle, @NonNull AppCompatButton primaryButton, @NonNull CardView card, @NonNull AppCompatButton secondaryButton, @NonNull TextView label, @NonNull ImageView image, @NonNull TextView caption) {
        this.rootView = rootView;
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.primaryButton = primaryButton;
        this.card = card;
        this.secondaryButton = secondaryButton;
        this.label = label;
        this.image = image;
        this.caption = caption;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardItemBinding6 bind(@NonNull View rootView) {
        // Each lookup sets id before it runs. Because the checks are nested, later views are never
        // searched once an earlier one is missing.
        int id;
        // title, subtitle and label use card-specific IDs, while icon and caption use IDs that
        // other bindings in this package also look up.
        id = ResourceIds.cardTitle;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = ResourceIds.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = ResourceIds.cardSubtitle;
                TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                if (subtitle != null) {
                    // The buttons here come from ResourceIds.primaryButton and secondaryButton,
                    // not from the firstButton and secondButton IDs that ButtonRowBinding uses.
                    id = ResourceIds.primaryButton;
                    AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, id);
                    if (primaryButton != null) {
                        id = ResourceIds.card;
                        CardView card = ViewBindings.findChildViewById(rootView, id);
                        if (card != null) {
                            id = ResourceIds.secondaryButton;
                            AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
                            if (secondaryButton != null) {
                                id = ResourceIds.cardLabel;
                                TextView label = ViewBindings.findChildViewById(rootView, id);
                                if (label != null) {
                                    id = ResourceIds.image;
                                    ImageView image = ViewBindings.findChildViewById(rootView, id);
                                    if (image != null) {
                                        id = ResourceIds.caption;
                                        TextView caption = ViewBindings.findChildViewById(rootView, id);
                                        if (caption != null) {
                                            // Reached only when all nine children are non-null.
                                            // The root cast can still throw ClassCastException.
                                            return new CardItemBinding6((ConstraintLayout) rootView, title, icon, subtitle, primaryButton, card, secondaryButton, label, image, caption);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if everything through card is found but secondaryButton is not, id equals
        // ResourceIds.secondaryButton and the message ends with that resource's full name. label,
        // image and caption are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
