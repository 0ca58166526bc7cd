package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

import q3.a_2;
import q3.b_2;

import uz.i_tv.player.tv.ResourceIds;

/**
 * Binds a grid item. Its title, subtitle, image and vertical grid are all required, and the class
 * offers only bind.
 */
public final class GridItemBinding implements a_2 {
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

    private GridItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title, @NonNull TextView subtitle, @NonNull ImageView image, @NonNull VerticalGridView verticalGrid) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.verticalGrid = verticalGrid;
    }

    @NonNull
    public static GridItemBinding bind(@NonNull View rootView) {
        int id;
        // If the title is missing, the error names ResourceIds.itemTitle and no other views are
        // checked.
        id = ResourceIds.itemTitle;
        TextView title = b_2.a(rootView, id);
        if (title != null) {
            id = ResourceIds.itemSubtitle;
            TextView subtitle = b_2.a(rootView, id);
            if (subtitle != null) {
                id = ResourceIds.gridImage;
                ImageView image = b_2.a(rootView, id);
                if (image != null) {
                    id = ResourceIds.verticalGrid;
                    VerticalGridView verticalGrid = b_2.a(rootView, id);
                    if (verticalGrid != null) {
                        // The root must be a ConstraintLayout. The cast runs only after all four
                        // children were found.
                        return new GridItemBinding((ConstraintLayout) rootView, title, subtitle, image, verticalGrid);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
