/*
 * Wraps a category item layout whose root is a ConstraintLayout and exposes its icon and name
 * views as final fields. bind resolves the two children in a fixed order and throws on the first
 * one that is absent. missingId turns that ID into an exception carrying its resource name.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

public final class CategoryItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView categoryIcon;
    @NonNull
    public final TextView categoryName;

    private CategoryItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView categoryIcon,
            @NonNull TextView categoryName) {
        this.rootView = rootView;
        this.categoryIcon = categoryIcon;
        this.categoryName = categoryName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CategoryItemBinding bind(@NonNull View view) {
        // id is overwritten before each lookup, so the value passed to missingId is always the ID
        // of the lookup that just returned null.
        int id;
        id = R.id.categoryIcon;
        ImageView categoryIcon = ViewBindings.findChildViewById(view, id);
        if (categoryIcon == null) {
            throw missingId(view, id);
        }

        id = R.id.categoryName;
        TextView categoryName = ViewBindings.findChildViewById(view, id);
        if (categoryName == null) {
            throw missingId(view, id);
        }

        // Reached only when both lookups returned non-null; the cast requires the root to be a
        // ConstraintLayout.
        return new CategoryItemBinding((ConstraintLayout) view, categoryIcon, categoryName);
    }

    /**
     * Returns the exception rather than throwing it, so each call site writes throw and the
     * compiler treats that branch as ending there.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View view, int id) {
        String name = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
