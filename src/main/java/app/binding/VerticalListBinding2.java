package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

import q3.a_2;
import q3.b_2;

import uz.i_tv.player.tv.ResourceIds;

/**
 * Binds two required views, a grid and a title, to an already inflated root.
 */
public final class VerticalListBinding2 implements a_2 {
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
    public static VerticalListBinding2 bind(@NonNull View rootView) {
        int id;
        // The grid comes from ResourceIds.list. If it is absent, id stays at that value and the
        // title is never looked up.
        id = ResourceIds.list;
        VerticalGridView verticalGrid = b_2.a(rootView, id);
        if (verticalGrid != null) {
            id = ResourceIds.title;
            TextView title = b_2.a(rootView, id);
            if (title != null) {
                // The root must be a ConstraintLayout, or this cast throws.
                return new VerticalListBinding2((ConstraintLayout) rootView, verticalGrid, title);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
