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

/**
 * Binds the thumbnail card layout. Its root is a LinearLayout rather than a ConstraintLayout, and
 * contentLayout is a nested ConstraintLayout.
 */
public final class ThumbnailCardBinding implements ViewBinding {
    private final LinearLayout rootLayout;

    public final LinearLayout actionLayout;

    public final View separatorView;

    public final CardView cardView;

    public final ConstraintLayout contentLayout;

    public final ImageView iconImage;

    public final ImageView thumbnailImage;

    public final TextView labelText;

    /**
     * Only bind calls this, after every view has passed its null check.
     */
    private ThumbnailCardBinding(LinearLayout rootLayout, ImageView thumbnailImage, CardView cardView,
            ConstraintLayout contentLayout, LinearLayout actionLayout, View separatorView, ImageView iconImage,
            TextView labelText) {
        this.rootLayout = rootLayout;
        this.thumbnailImage = thumbnailImage;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.actionLayout = actionLayout;
        this.separatorView = separatorView;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Seven lookups run in order, and the first null result ends the chain. At that point id still
     * holds the failed lookup's id for the exception. cardView comes from
     * ResourceIds.thumbnailCard and iconImage from ResourceIds.cardIconImage.
     */
    public static ThumbnailCardBinding bind(View view) {
        int id;
        id = ResourceIds.thumbnailImage;
        ImageView thumbnailImage = (ImageView) ViewBindings.findChildViewById(view, id);
        if (thumbnailImage != null) {
            id = ResourceIds.thumbnailCard;
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
            if (cardView != null) {
                id = ResourceIds.contentLayout;
                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (contentLayout != null) {
                    id = ResourceIds.actionLayout;
                    LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (actionLayout != null) {
                        id = ResourceIds.separatorView;
                        // Kept as a plain View, so any view type under this id is accepted.
                        View separatorView = ViewBindings.findChildViewById(view, id);
                        if (separatorView != null) {
                            id = ResourceIds.cardIconImage;
                            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (iconImage != null) {
                                id = ResourceIds.labelText;
                                TextView labelText = (TextView) ViewBindings.findChildViewById(view, id);
                                if (labelText != null) {
                                    // A root that is not a LinearLayout throws ClassCastException
                                    // here.
                                    return new ThumbnailCardBinding((LinearLayout) view, thumbnailImage, cardView,
                                            contentLayout, actionLayout, separatorView, iconImage, labelText);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
