/*
 * Binds a LinearLayout-rooted layout to seven children: two ImageViews, a CardView, a
 * ConstraintLayout, a nested LinearLayout, a plain View and a TextView. Callers pass an inflated
 * root to bind. bind checks each child in order and either throws a NullPointerException or
 * returns an instance in which every field is non-null. The root is the view given to bind, while
 * actionLayout is looked up by id among its children.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;

public final class ThumbnailCardBinding implements ViewBinding {
    /**
     * Returned by getRoot, and typed as LinearLayout because bind casts the incoming view to that
     * type.
     */
    private final LinearLayout rootLayout;

    public final LinearLayout actionLayout;

    /**
     * Filled from ResourceIds.separatorView and kept as a plain View, so no cast can fail for it.
     */
    public final View focusedView;

    public final CardView cardView;

    public final ConstraintLayout contentLayout;

    public final ImageView icon;

    /**
     * Filled from ResourceIds.thumbnailImage.
     */
    public final ImageView bgImg;

    /**
     * Filled from ResourceIds.labelText.
     */
    public final TextView label;

    /**
     * Parameters follow the lookup order in bind, which differs from the field declaration order.
     */
    private ThumbnailCardBinding(LinearLayout rootLayout, ImageView bgImg, CardView cardView,
            ConstraintLayout contentLayout, LinearLayout actionLayout, View focusedView, ImageView icon,
            TextView label) {
        this.rootLayout = rootLayout;
        this.bgImg = bgImg;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.actionLayout = actionLayout;
        this.focusedView = focusedView;
        this.icon = icon;
        this.label = label;
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Seven lookups run in order, and the first null result ends the chain. At that point id still
     * holds the failed lookup's id for the exception. cardView comes from
     * ResourceIds.thumbnailCard and icon from ResourceIds.cardIconImage.
     */
    public static ThumbnailCardBinding bind(View view) {
        int id;
        id = ResourceIds.thumbnailImage;
        ImageView bgImg = (ImageView) ViewBindings.findChildViewById(view, id);
        if (bgImg != null) {
            id = ResourceIds.thumbnailCard;
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
            if (cardView != null) {
                id = ResourceIds.contentLayout;
                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (contentLayout != null) {
                    id = ResourceIds.actionLayout;
                    LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (actionLayout != null) {
                        // The id named separatorView feeds the field named focusedView.
                        id = ResourceIds.separatorView;
                        View focusedView = ViewBindings.findChildViewById(view, id);
                        if (focusedView != null) {
                            id = ResourceIds.cardIconImage;
                            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (icon != null) {
                                id = ResourceIds.labelText;
                                TextView label = (TextView) ViewBindings.findChildViewById(view, id);
                                if (label != null) {
                                    // The root cast throws ClassCastException if view is not a
                                    // LinearLayout, even after every child was found.
                                    return new ThumbnailCardBinding((LinearLayout) view, bgImg, cardView,
                                            contentLayout, actionLayout, focusedView, icon, label);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if contentLayout is absent, the first two lookups succeed, id is
        // ResourceIds.contentLayout, and getResourceName supplies its full name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
