/*
 * Binds a ConstraintLayout-rooted item that has two ImageViews and a name TextView. bind resolves
 * the three views by ID and throws a NullPointerException naming the first one that is absent.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ViewIds;

public final class ImagePairItemBinding implements ViewBinding {
    public final ImageView logo;
    public final TextView name;
    public final ImageView poster;
    private final ConstraintLayout rootView;

    private ImagePairItemBinding(ConstraintLayout rootView, ImageView logo, ImageView poster, TextView name) {
        this.rootView = rootView;
        this.logo = logo;
        this.poster = poster;
        this.name = name;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in the order logo, poster, name. i always holds the ID of the latest lookup, and
     * that ID is the one the error message reports.
     */
    public static ImagePairItemBinding bind(View rootView) {
        String missingId;
        int i = ViewIds.pairLogo;
        ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (logo != null) {
            i = ViewIds.pairPoster;
            ImageView poster = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (poster != null) {
                // The name view is found through the titleText ID, the same constant that
                // OptionsScrollBinding and ShelfListBinding look up. Changing that ID affects all
                // three bindings.
                i = ViewIds.titleText;
                TextView name = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (name != null) {
                    // The root is cast to ConstraintLayout only after all three children are
                    // found. A root of another class throws ClassCastException here.
                    return new ImagePairItemBinding((ConstraintLayout) rootView, logo, poster, name);
                }
            }
        }
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
