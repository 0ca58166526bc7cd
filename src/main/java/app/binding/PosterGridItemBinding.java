/*
 * Holds three poster images and a CardView found under a ConstraintLayout root. bind fetches them
 * in order and throws through missingId on the first one that is missing. It then passes the four
 * views to the constructor by position, so the argument order decides which field receives which
 * view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

public final class PosterGridItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the view found under R.id.posterOne; the constructor stores its posterOne parameter
     * here.
     */
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView posterTwo;
    @NonNull
    public final ImageView posterThree;
    /**
     * Typed CardView, so a different view type under R.id.posterCard fails with
     * ClassCastException.
     */
    @NonNull
    public final CardView posterCard;

    private PosterGridItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView posterOne,
            @NonNull ImageView posterTwo,
            @NonNull ImageView posterThree,
            @NonNull CardView posterCard) {
        this.rootView = rootView;
        this.image = posterOne;
        this.posterTwo = posterTwo;
        this.posterThree = posterThree;
        this.posterCard = posterCard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PosterGridItemBinding bind(@NonNull View view) {
        int id;
        // posterOne is checked first, so a layout with none of the four children reports
        // posterOne.
        id = R.id.posterOne;
        ImageView posterOne = ViewBindings.findChildViewById(view, id);
        if (posterOne == null) {
            throw missingId(view, id);
        }

        id = R.id.posterTwo;
        ImageView posterTwo = ViewBindings.findChildViewById(view, id);
        if (posterTwo == null) {
            throw missingId(view, id);
        }

        id = R.id.posterThree;
        ImageView posterThree = ViewBindings.findChildViewById(view, id);
        if (posterThree == null) {
            throw missingId(view, id);
        }

        id = R.id.posterCard;
        CardView posterCard = ViewBindings.findChildViewById(view, id);
        if (posterCard == null) {
            throw missingId(view, id);
        }

        // Argument order must match the constructor: the first ImageView goes to image, the second
        // to posterTwo and the third to posterThree.
        return new PosterGridItemBinding((ConstraintLayout) view,
                posterOne, posterTwo, posterThree, posterCard);
    }

    /**
     * Returns rather than throws the exception, letting each caller write throw so the branch ends
     * there for the compiler.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View view, int id) {
        String name = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
