/*
 * Binds a ConstraintLayout-rooted layout to an ImageView, an untyped View, a RatingBar, a
 * RecyclerView and a TextView. bind looks the five up in that order and throws a
 * NullPointerException naming the first id not found. Otherwise it returns an instance whose
 * fields are all non-null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;

public final class RatingReviewsBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;

    /**
     * Filled from ResourceIds.iconImage.
     */
    public final ImageView coverImage;

    /**
     * A plain View with no cast, so a widget of any type under ResourceIds.dividerView is
     * accepted.
     */
    public final View dividerView;

    public final RecyclerView reviewsList;

    public final RatingBar ratingBar;

    public final TextView titleText;

    /**
     * Constructor order differs from field order; it follows the lookups in bind.
     */
    private RatingReviewsBinding(ConstraintLayout rootLayout, ImageView coverImage, View dividerView,
            RatingBar ratingBar, RecyclerView reviewsList, TextView titleText) {
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.dividerView = dividerView;
        this.ratingBar = ratingBar;
        this.reviewsList = reviewsList;
        this.titleText = titleText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static RatingReviewsBinding bind(View view) {
        // id is reassigned before each lookup so that the failure path reports the right one.
        int id;
        id = ResourceIds.iconImage;
        ImageView coverImage = (ImageView) ViewBindings.findChildViewById(view, id);
        if (coverImage != null) {
            id = ResourceIds.dividerView;
            View dividerView = ViewBindings.findChildViewById(view, id);
            if (dividerView != null) {
                id = ResourceIds.ratingBar;
                RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(view, id);
                if (ratingBar != null) {
                    id = ResourceIds.reviewsList;
                    RecyclerView reviewsList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (reviewsList != null) {
                        id = ResourceIds.titleText;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (titleText != null) {
                            return new RatingReviewsBinding((ConstraintLayout) view, coverImage, dividerView,
                                    ratingBar, reviewsList, titleText);
                        }
                    }
                }
            }
        }
        // Example: if only the RecyclerView is missing, id is ResourceIds.reviewsList when this
        // line runs.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
