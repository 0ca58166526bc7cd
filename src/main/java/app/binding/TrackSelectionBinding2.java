/*
 * Exposes a track selection layout made of a CustomTrackSelectionView and a title text under a
 * ConstraintLayout root. bind looks up the selector first, then the title under R.id.title, and
 * throws naming the first missing ID. The constructor runs only when both children exist.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.domain.media3.CustomTrackSelectionView;
import uz.i_tv.player.tv.R;

public final class TrackSelectionBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomTrackSelectionView trackSelector;

    /**
     * Filled from the view under R.id.title.
     */
    @NonNull
    public final TextView trackTitle;

    private TrackSelectionBinding2(@NonNull ConstraintLayout rootView,
            @NonNull CustomTrackSelectionView trackSelector, @NonNull TextView trackTitle) {
        this.rootView = rootView;
        this.trackSelector = trackSelector;
        this.trackTitle = trackTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrackSelectionBinding2 bind(@NonNull View rootView) {
        // The first missing child leaves the block and ends in the exception below.
        int id;
        // Each break leaves id at the lookup that failed; for example, with the selector present
        // and the title absent, id is R.id.title at the throw.
        missingId: {
            id = R.id.trackSelector;
            CustomTrackSelectionView trackSelector = ViewBindings.findChildViewById(rootView, id);
            if (trackSelector == null) {
                break missingId;
            }

            id = R.id.title;
            TextView trackTitle = ViewBindings.findChildViewById(rootView, id);
            if (trackTitle == null) {
                break missingId;
            }

            // Reached only after both lookups succeed; the cast requires a ConstraintLayout root.
            return new TrackSelectionBinding2((ConstraintLayout) rootView, trackSelector,
                    trackTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
