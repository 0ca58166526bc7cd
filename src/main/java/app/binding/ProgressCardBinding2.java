/*
 * Binds a progress-card layout with a ConstraintLayout root holding a CardView, two ImageViews, a
 * ProgressBar, a plain View used as a divider and four TextViews. bind looks up the nine children
 * in one fixed order and constructs the binding when all are present. The first absent child ends
 * the search with a NullPointerException carrying its resource name. Callers inflate the layout
 * themselves.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;

public final class ProgressCardBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final TextView caption;

    /**
     * Typed only as View, so any view class under ResourceIds.progressDivider satisfies bind.
     */
    @NonNull
    public final View divider;

    /**
     * Looked up under ResourceIds.thumbnail, while the thumbnail field comes from
     * ResourceIds.progressThumbnail.
     */
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final TextView title;

    /**
     * Bound from ResourceIds.itemTitle, the ID GridItemBinding uses for its title.
     */
    @NonNull
    public final TextView subtitle;

    /**
     * The order title, icon, card, subtitle, thumbnail, progressBar, label, caption, divider must
     * match bind's call. With four TextViews and two ImageViews, a mix-up compiles without any
     * error.
     */
    private ProgressCardBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView title, @NonNull ImageView icon, @NonNull CardView card, @NonNull TextView subtitle, @NonNull ImageView thumbnail, @NonNull ProgressBar progressBar, @NonNull TextView label, @NonNull TextView caption, @NonNull View divider) {
        this.rootView = rootView;
        this.title = title;
        this.icon = icon;
        this.card = card;
        this.subtitle = subtitle;
        this.thumbnail = thumbnail;
        this.progressBar = progressBar;
        this.label = label;
        this.caption = caption;
        this.divider = divider;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressCardBinding2 bind(@NonNull View rootView) {
        // The checks are nested, so each lookup runs only after every earlier one has succeeded.
        int id;
        id = ResourceIds.progressTitle;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = ResourceIds.thumbnail;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = ResourceIds.progressCard;
                CardView card = ViewBindings.findChildViewById(rootView, id);
                if (card != null) {
                    id = ResourceIds.itemTitle;
                    TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                    if (subtitle != null) {
                        id = ResourceIds.progressThumbnail;
                        ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
                        if (thumbnail != null) {
                            // The ProgressBar must exist, but bind sets none of its values, so its
                            // state comes from the layout until a caller changes it.
                            id = ResourceIds.progressBar;
                            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                            if (progressBar != null) {
                                id = ResourceIds.progressLabel;
                                TextView label = ViewBindings.findChildViewById(rootView, id);
                                if (label != null) {
                                    id = ResourceIds.progressCaption;
                                    TextView caption = ViewBindings.findChildViewById(rootView, id);
                                    if (caption != null) {
                                        id = ResourceIds.progressDivider;
                                        View divider = ViewBindings.findChildViewById(rootView, id);
                                        if (divider != null) {
                                            return new ProgressCardBinding2((ConstraintLayout) rootView, title, icon, card, subtitle, thumbnail, progressBar, label, caption, divider);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with title, icon, card and subtitle found but no progressThumbnail, id is
        // ResourceIds.progressThumbnail, and progressBar, label, caption and divider are never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
