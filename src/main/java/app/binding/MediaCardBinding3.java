/*
 * Exposes a media card's cover, title, badge and subtitle views under a ConstraintLayout root.
 * bind fetches the four children in a fixed order and exits the labelled block on the first
 * missing one. It then throws with the resource name of the ID that failed, so only a complete set
 * reaches the constructor. The cover must be a RoundedImageView, not a plain ImageView.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import uz.i_tv.player.tv.R;

public final class MediaCardBinding3 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Lookups are generic, so a view under R.id.cover that is not a RoundedImageView fails with
     * ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final RoundedImageView cover;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final TextView subtitleText;

    private MediaCardBinding3(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView cover, @NonNull TextView titleText, @NonNull ImageView badge,
            @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.cover = cover;
        this.titleText = titleText;
        this.badge = badge;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MediaCardBinding3 bind(@NonNull View rootView) {
        // The first missing child leaves the block and ends in the exception below.
        int id;
        // A failed check leaves id at the value assigned just before it; for example, if cover and
        // titleText exist but badge does not, id is R.id.badge at the throw.
        missingId: {
            id = R.id.cover;
            RoundedImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.badge;
            ImageView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the cast requires a ConstraintLayout
            // root.
            return new MediaCardBinding3((ConstraintLayout) rootView, cover, titleText, badge,
                    subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
