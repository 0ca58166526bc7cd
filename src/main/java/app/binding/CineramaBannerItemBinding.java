/*
 * Binds a ConstraintLayout-rooted layout to typed references for eleven required children: seven
 * ImageViews, two TextViews, a CardView and a CineramaBannerRv. inflate builds the layout from
 * ResourceIds2.cineramaBannerItem and passes its root to bind. bind looks the children up in a
 * fixed order and throws on the first one missing. Otherwise it returns an instance whose public
 * fields are all non-null. Callers that already hold an inflated root can call bind directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.domain.utils.CineramaBannerRv;
import uz.i_tv.player.tv.ResourceIds;
import uz.i_tv.player.tv.ResourceIds2;

public final class CineramaBannerItemBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;

    public final CineramaBannerRv bannerList;

    public final ImageView favoriteImage;

    public final ImageView iconImage;

    public final ImageView logoImage;

    public final ImageView playImage;

    public final ImageView posterImage;

    public final ImageView shareImage;

    public final CardView cardView;

    public final ImageView thumbImage;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Parameter order follows the lookup order in bind, not the field declaration order, so a new
     * view must be added in matching positions in both places.
     */
    private CineramaBannerItemBinding(ConstraintLayout rootLayout, ImageView posterImage, ImageView logoImage,
            ImageView playImage, ImageView thumbImage, CardView cardView, CineramaBannerRv bannerList,
            TextView titleText, ImageView iconImage, ImageView favoriteImage, ImageView shareImage,
            TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.posterImage = posterImage;
        this.logoImage = logoImage;
        this.playImage = playImage;
        this.thumbImage = thumbImage;
        this.cardView = cardView;
        this.bannerList = bannerList;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.favoriteImage = favoriteImage;
        this.shareImage = shareImage;
        this.subtitleText = subtitleText;
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static CineramaBannerItemBinding bind(View view) {
        // Holds the id of the lookup in progress; after a failure it names the view that was
        // missing.
        int id;
        // Field names differ from resource ids here: posterImage comes from iconImage, logoImage
        // from firstImage, playImage from secondImage and thumbImage from thirdImage, and cardView
        // below from imageCard.
        id = ResourceIds.iconImage;
        ImageView posterImage = (ImageView) ViewBindings.findChildViewById(view, id);
        if (posterImage != null) {
            id = ResourceIds.firstImage;
            ImageView logoImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (logoImage != null) {
                id = ResourceIds.secondImage;
                ImageView playImage = (ImageView) ViewBindings.findChildViewById(view, id);
                if (playImage != null) {
                    id = ResourceIds.thirdImage;
                    ImageView thumbImage = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (thumbImage != null) {
                        id = ResourceIds.imageCard;
                        CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
                        if (cardView != null) {
                            id = ResourceIds.bannerList;
                            CineramaBannerRv bannerList = (CineramaBannerRv) ViewBindings.findChildViewById(view, id);
                            if (bannerList != null) {
                                // titleText is read from nameText, iconImage from
                                // secondaryIconImage and favoriteImage from badgeImage, while
                                // shareImage and subtitleText use ids of their own name.
                                id = ResourceIds.nameText;
                                TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                                if (titleText != null) {
                                    id = ResourceIds.secondaryIconImage;
                                    ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (iconImage != null) {
                                        id = ResourceIds.badgeImage;
                                        ImageView favoriteImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (favoriteImage != null) {
                                            id = ResourceIds.shareImage;
                                            ImageView shareImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                            if (shareImage != null) {
                                                id = ResourceIds.subtitleText;
                                                TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (subtitleText != null) {
                                                    // Reached only after all eleven lookups succeed; the
                                                    // root cast throws ClassCastException if view is not
                                                    // a ConstraintLayout.
                                                    return new CineramaBannerItemBinding((ConstraintLayout) view,
                                                            posterImage, logoImage, playImage, thumbImage, cardView,
                                                            bannerList, titleText, iconImage, favoriteImage,
                                                            shareImage, subtitleText);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the CineramaBannerRv lookup returns null, id is ResourceIds.bannerList and
        // the exception message ends with that resource's full name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Passes a null parent and false, so the root gets no layout params from a parent and is not
     * attached anywhere.
     */
    public static CineramaBannerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CineramaBannerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that the returned view is the layout's own root,
        // which bind needs; attaching is then done by hand below.
        View root = inflater.inflate(ResourceIds2.cineramaBannerItem, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws while the root is already added to
        // parent.
        return bind(root);
    }
}
