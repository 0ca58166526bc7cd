/*
 * Binds a scrolling shelf screen under a NestedScrollView root: a HorizontalGridView, a
 * RecyclerView and two texts. bind looks them up by ID in that order and throws a
 * NullPointerException naming the first one absent.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ViewIds;

public final class ShelfListBinding implements ViewBinding {
    public final TextView primaryText;
    public final TextView rightText;
    private final NestedScrollView rootView;
    public final RecyclerView shelfList;
    /**
     * Declared as a leanback HorizontalGridView and filled from the shelfGrid ID.
     */
    public final HorizontalGridView verticalGrid;

    /**
     * Parameters follow the lookup order in bind, not the field declaration order.
     */
    private ShelfListBinding(NestedScrollView rootView, HorizontalGridView verticalGrid, RecyclerView shelfList, TextView primaryText, TextView rightText) {
        this.rootView = rootView;
        this.verticalGrid = verticalGrid;
        this.shelfList = shelfList;
        this.primaryText = primaryText;
        this.rightText = rightText;
    }

    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Each lookup runs only after the previous view was found. i is updated first, so a failing
     * check leaves it holding the ID named in the error.
     */
    public static ShelfListBinding bind(View rootView) {
        String missingId;
        int i = ViewIds.shelfGrid;
        HorizontalGridView verticalGrid = (HorizontalGridView) ViewBindings.findChildViewById(rootView, i);
        if (verticalGrid != null) {
            i = ViewIds.shelfList;
            // Cast to RecyclerView. A view under this ID that is not a RecyclerView throws
            // ClassCastException instead of the missing-view message.
            RecyclerView shelfList = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
            if (shelfList != null) {
                // The primary text uses the shared titleText ID, also used by ImagePairItemBinding
                // and OptionsScrollBinding.
                i = ViewIds.titleText;
                TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (primaryText != null) {
                    i = ViewIds.shelfRightText;
                    TextView rightText = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (rightText != null) {
                        // The root is cast to NestedScrollView. Any other root class fails here
                        // once all four children exist.
                        return new ShelfListBinding((NestedScrollView) rootView, verticalGrid, shelfList, primaryText, rightText);
                    }
                }
            }
        }
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
