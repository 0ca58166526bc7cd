/*
 * Binds a ConstraintLayout-rooted layout that holds a title, a subtitle, an image and a leanback
 * VerticalGridView. bind looks the four children up in turn and builds the binding only if all
 * exist; otherwise it throws, naming the first missing ID. Callers inflate the layout themselves
 * and reach the children through the public fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;

public final class GridItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final VerticalGridView verticalGrid;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    /**
     * The order is title, subtitle, image, verticalGrid. The two TextViews share a type, so
     * swapping them in bind would go unnoticed by the compiler.
     */
    private GridItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title, @NonNull TextView subtitle, @NonNull ImageView image, @NonNull VerticalGridView verticalGrid) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.verticalGrid = verticalGrid;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GridItemBinding bind(@NonNull View rootView) {
        int id;
        // The text views use ResourceIds.itemTitle and itemSubtitle. itemTitle is also looked up
        // by ProgressCardBinding2, which stores it as subtitle.
        id = ResourceIds.itemTitle;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = ResourceIds.itemSubtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle != null) {
                // The image uses ResourceIds.gridImage rather than the ResourceIds.image ID used
                // by CardItemBinding6.
                id = ResourceIds.gridImage;
                ImageView image = ViewBindings.findChildViewById(rootView, id);
                if (image != null) {
                    id = ResourceIds.verticalGrid;
                    VerticalGridView verticalGrid = ViewBindings.findChildViewById(rootView, id);
                    if (verticalGrid != null) {
                        return new GridItemBinding((ConstraintLayout) rootView, title, subtitle, image, verticalGrid);
                    }
                }
            }
        }
        // With title, subtitle and image present but no grid, id is ResourceIds.verticalGrid when
        // the message is built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
