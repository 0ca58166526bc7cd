/*
 * Binds a ConstraintLayout-rooted layout with a leanback VerticalGridView and a title TextView;
 * bind requires both children and throws, naming the first missing ID.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;

public final class VerticalListBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final VerticalGridView verticalGrid;

    @NonNull
    public final TextView title;

    private VerticalListBinding2(@NonNull ConstraintLayout rootView, @NonNull VerticalGridView verticalGrid, @NonNull TextView title) {
        this.rootView = rootView;
        this.verticalGrid = verticalGrid;
        this.title = title;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VerticalListBinding2 bind(@NonNull View rootView) {
        int id;
        // The grid is found under ResourceIds.list, which PlayerSettingsBinding2 reads as a
        // RecyclerView; the title is found under ResourceIds.title.
        id = ResourceIds.list;
        VerticalGridView verticalGrid = ViewBindings.findChildViewById(rootView, id);
        if (verticalGrid != null) {
            id = ResourceIds.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                // The ConstraintLayout cast throws ClassCastException for any other root type,
                // even when both children exist.
                return new VerticalListBinding2((ConstraintLayout) rootView, verticalGrid, title);
            }
        }
        // Example: if the grid is found but there is no title, id equals ResourceIds.title when
        // the message is built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
