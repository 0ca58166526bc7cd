/*
 * Binds a ConstraintLayout-rooted layout with a RatingBar and three TextViews. bind finds title,
 * subtitle, ratingBar and caption in that order and builds the binding once all four exist;
 * otherwise it throws, naming the first missing ID. Callers inflate the layout beforehand.
 */
package app.binding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;

public final class RatingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView caption;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * The three TextView parameters share a type, so only their position tells title, subtitle and
     * caption apart.
     */
    private RatingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title, @NonNull TextView subtitle, @NonNull RatingBar ratingBar, @NonNull TextView caption) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.ratingBar = ratingBar;
        this.caption = caption;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RatingBinding bind(@NonNull View rootView) {
        int id;
        id = ResourceIds.ratingTitle;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            // subtitle uses the shared ResourceIds.subtitle, which PlayerSettingsBinding2 also
            // reads.
            id = ResourceIds.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle != null) {
                id = ResourceIds.ratingBar;
                RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
                if (ratingBar != null) {
                    // caption comes from ResourceIds.text, which CaptionBinding and
                    // ButtonRowBinding bind as their title.
                    id = ResourceIds.text;
                    TextView caption = ViewBindings.findChildViewById(rootView, id);
                    if (caption != null) {
                        return new RatingBinding((ConstraintLayout) rootView, title, subtitle, ratingBar, caption);
                    }
                }
            }
        }
        // If the RatingBar is missing, id is ResourceIds.ratingBar here and caption is never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
