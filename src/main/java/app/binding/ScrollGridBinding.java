/*
 * Binds a layout whose root is a NestedScrollView to a leanback VerticalGridView and a TextView.
 * inflate builds it from ResourceIds2.scrollGrid and passes the root to bind. bind finds both
 * children and throws a NullPointerException naming the first id missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;
import uz.i_tv.player.tv.ResourceIds2;

public final class ScrollGridBinding implements ViewBinding {
    private final NestedScrollView scrollRoot;

    public final TextView emptyText;

    /**
     * Set from the gridList constructor parameter, which bind finds under
     * ResourceIds.scrollGridList.
     */
    public final VerticalGridView reviewsRv;

    private ScrollGridBinding(NestedScrollView scrollRoot, VerticalGridView gridList, TextView emptyText) {
        this.scrollRoot = scrollRoot;
        this.reviewsRv = gridList;
        this.emptyText = emptyText;
    }

    public NestedScrollView getRoot() {
        return scrollRoot;
    }

    public static ScrollGridBinding bind(View view) {
        int id;
        id = ResourceIds.scrollGridList;
        VerticalGridView gridList = (VerticalGridView) ViewBindings.findChildViewById(view, id);
        if (gridList != null) {
            // emptyText comes from ResourceIds.titleText.
            id = ResourceIds.titleText;
            TextView emptyText = (TextView) ViewBindings.findChildViewById(view, id);
            if (emptyText != null) {
                // The cast throws ClassCastException if the root is not a NestedScrollView.
                return new ScrollGridBinding((NestedScrollView) view, gridList, emptyText);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ScrollGridBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent true requires a non-null parent, since addView is called on it.
     */
    public static ScrollGridBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the returned view is the scroll root bind casts; a non-null
        // parent only supplies layout params.
        View root = inflater.inflate(ResourceIds2.scrollGrid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
