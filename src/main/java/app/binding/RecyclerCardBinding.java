/*
 * Binds a ConstraintLayout-rooted layout holding an image, a RecyclerView and a title. The inflate
 * overloads create the layout from ResourceIds2.recyclerCard and delegate to bind. bind resolves
 * the three children in order and builds the binding only when all exist; otherwise it throws with
 * the first missing ID's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;
import uz.i_tv.player.tv.ResourceIds2;

public final class RecyclerCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up under ResourceIds.icon, not an image ID.
     */
    @NonNull
    public final ImageView image;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    /**
     * The order is image, recyclerView, title, matching the call in bind.
     */
    private RecyclerCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull RecyclerView recyclerView, @NonNull TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout parameters derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the inflated root, which bind needs to
        // cast. Attaching is done by hand and requires a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(ResourceIds2.recyclerCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerCardBinding bind(@NonNull View rootView) {
        int id;
        id = ResourceIds.icon;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = ResourceIds.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = ResourceIds.title;
                TextView title = ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    return new RecyclerCardBinding((ConstraintLayout) rootView, image, recyclerView, title);
                }
            }
        }
        // Example: a layout without ResourceIds.recyclerView fails at the second lookup, leaving
        // id set to that ID for the message; title is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
