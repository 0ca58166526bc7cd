/*
 * Binds a ConstraintLayout-rooted screen to a leanback VerticalGridView and a TextView. inflate
 * creates the layout from ResourceIds2.gridScreen and hands its root to bind. bind finds both
 * children in order and throws, naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;
import uz.i_tv.player.tv.ResourceIds2;

public final class GridScreenBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;

    public final TextView emptyText;

    public final VerticalGridView gridList;

    private GridScreenBinding(ConstraintLayout rootLayout, VerticalGridView gridList, TextView emptyText) {
        this.rootLayout = rootLayout;
        this.gridList = gridList;
        this.emptyText = emptyText;
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static GridScreenBinding bind(View view) {
        int id;
        id = ResourceIds.gridList;
        VerticalGridView gridList = (VerticalGridView) ViewBindings.findChildViewById(view, id);
        if (gridList != null) {
            // The field emptyText is filled from ResourceIds.titleText.
            id = ResourceIds.titleText;
            TextView emptyText = (TextView) ViewBindings.findChildViewById(view, id);
            if (emptyText != null) {
                return new GridScreenBinding((ConstraintLayout) view, gridList, emptyText);
            }
        }
        // If gridList is missing, id is still ResourceIds.gridList and the message names it.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static GridScreenBinding inflate(LayoutInflater inflater) {
        // A null parent and false, so nothing is attached and no parent supplies layout params.
        return inflate(inflater, null, false);
    }

    public static GridScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so that the returned view is the layout root bind
        // expects; a non-null parent still supplies layout params.
        View root = inflater.inflate(ResourceIds2.gridScreen, parent, false);
        // A true flag with a null parent throws NullPointerException on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
