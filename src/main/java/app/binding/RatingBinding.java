package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.willy.ratingbar.ScaleRatingBar;

import q3.a_2;
import q3.b_2;

import uz.i_tv.player.tv.ResourceIds;

/**
 * Binds a rating layout. The title, subtitle, rating bar and caption are all required.
 */
public final class RatingBinding implements a_2 {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ScaleRatingBar ratingBar;

    @NonNull
    public final TextView caption;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    private RatingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title, @NonNull TextView subtitle, @NonNull ScaleRatingBar ratingBar, @NonNull TextView caption) {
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
        // The title is looked up first, so it is the one reported when several views are absent.
        id = ResourceIds.ratingTitle;
        TextView title = b_2.a(rootView, id);
        if (title != null) {
            id = ResourceIds.subtitle;
            TextView subtitle = b_2.a(rootView, id);
            if (subtitle != null) {
                id = ResourceIds.ratingBar;
                ScaleRatingBar ratingBar = b_2.a(rootView, id);
                if (ratingBar != null) {
                    // The caption field is bound from ResourceIds.text.
                    id = ResourceIds.text;
                    TextView caption = b_2.a(rootView, id);
                    if (caption != null) {
                        return new RatingBinding((ConstraintLayout) rootView, title, subtitle, ratingBar, caption);
                    }
                }
            }
        }
        // Reached only if a lookup returned null. The message names the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
