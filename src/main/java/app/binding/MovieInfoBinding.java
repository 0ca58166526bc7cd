/*
 * Binds a RelativeLayout-rooted layout to six TextViews and one untyped View. bind looks each up
 * by id in a fixed order and stops at the first that returns null, throwing a NullPointerException
 * that names that id. Otherwise it builds an instance whose fields are all non-null. Callers pass
 * an already inflated root.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;

public final class MovieInfoBinding implements ViewBinding {
    private final RelativeLayout rootLayout;

    public final TextView castText;

    public final TextView durationText;

    public final TextView genreText;

    /**
     * Kept as a plain View, so a view of any type under ResourceIds.infoSeparatorView satisfies
     * bind.
     */
    public final View separatorView;

    public final TextView ratingText;

    public final TextView titleText;

    public final TextView yearText;

    /**
     * Parameter order follows bind's lookup order.
     */
    private MovieInfoBinding(RelativeLayout rootLayout, TextView titleText, TextView yearText, TextView genreText,
            TextView ratingText, TextView durationText, TextView castText, View separatorView) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.yearText = yearText;
        this.genreText = genreText;
        this.ratingText = ratingText;
        this.durationText = durationText;
        this.castText = castText;
        this.separatorView = separatorView;
    }

    public RelativeLayout getRoot() {
        return rootLayout;
    }

    public static MovieInfoBinding bind(View view) {
        int id;
        // titleText comes from ResourceIds.movieTitleText; each lookup assigns id first so that
        // the failure message can name the missing view.
        id = ResourceIds.movieTitleText;
        TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
            id = ResourceIds.yearText;
            TextView yearText = (TextView) ViewBindings.findChildViewById(view, id);
            if (yearText != null) {
                id = ResourceIds.genreText;
                TextView genreText = (TextView) ViewBindings.findChildViewById(view, id);
                if (genreText != null) {
                    id = ResourceIds.ratingText;
                    TextView ratingText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (ratingText != null) {
                        id = ResourceIds.durationText;
                        TextView durationText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (durationText != null) {
                            id = ResourceIds.castText;
                            TextView castText = (TextView) ViewBindings.findChildViewById(view, id);
                            if (castText != null) {
                                id = ResourceIds.infoSeparatorView;
                                // No cast here, unlike the TextView lookups, which throw
                                // ClassCastException if the found view has another type.
                                View separatorView = ViewBindings.findChildViewById(view, id);
                                if (separatorView != null) {
                                    // The root must be a RelativeLayout, or this cast throws
                                    // ClassCastException.
                                    return new MovieInfoBinding((RelativeLayout) view, titleText, yearText, genreText,
                                            ratingText, durationText, castText, separatorView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with yearText missing, only the title lookup has succeeded, id is
        // ResourceIds.yearText and its full resource name ends the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
