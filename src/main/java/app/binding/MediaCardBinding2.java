/*
 * Binds a ConstraintLayout-rooted layout to seven required children: four ImageViews, a CardView
 * and two TextViews. bind resolves them in a fixed order and throws a NullPointerException naming
 * the first id not found. Otherwise it passes all seven to the private constructor, so the public
 * fields of a returned instance are never null. The ids are the same seven that
 * CineramaBannerItemBinding uses, though that class maps them to other field names.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;

public final class MediaCardBinding2 implements ViewBinding {
    private final ConstraintLayout rootLayout;

    public final ImageView badgeImage;

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final ImageView thirdImage;

    public final CardView cardView;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * Parameters follow bind's lookup order rather than the field declaration order.
     */
    private MediaCardBinding2(ConstraintLayout rootLayout, ImageView firstImage, ImageView secondImage,
            ImageView thirdImage, CardView cardView, TextView titleText, ImageView badgeImage, TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.cardView = cardView;
        this.titleText = titleText;
        this.badgeImage = badgeImage;
        this.subtitleText = subtitleText;
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static MediaCardBinding2 bind(View view) {
        int id;
        // id always holds the most recent lookup's id, which the failure path reports.
        id = ResourceIds.firstImage;
        ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, id);
        if (firstImage != null) {
            id = ResourceIds.secondImage;
            ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (secondImage != null) {
                id = ResourceIds.thirdImage;
                ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(view, id);
                if (thirdImage != null) {
                    id = ResourceIds.imageCard;
                    CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
                    if (cardView != null) {
                        // titleText is read from ResourceIds.nameText, and cardView above came
                        // from ResourceIds.imageCard.
                        id = ResourceIds.nameText;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (titleText != null) {
                            id = ResourceIds.badgeImage;
                            ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (badgeImage != null) {
                                id = ResourceIds.subtitleText;
                                TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
                                if (subtitleText != null) {
                                    // Casting view to ConstraintLayout throws ClassCastException
                                    // when the root is another type.
                                    return new MediaCardBinding2((ConstraintLayout) view, firstImage, secondImage,
                                            thirdImage, cardView, titleText, badgeImage, subtitleText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: when only badgeImage is absent, the first five lookups succeed, id is
        // ResourceIds.badgeImage and the message carries that name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
