/*
 * Wraps the vertical_grid_layout layout: a ConstraintLayout root with a leanback VerticalGridView
 * and a label. Either inflate overload inflates the layout and passes it to bind. bind finds both
 * children or throws a NullPointerException naming the first one missing.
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

import uz.i_tv.player.tv.R;

public final class VerticalGridLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Holds the view found by R.id.verticalGridView; the field name differs from the id.
     */
    public final VerticalGridView liveRV;

    public final TextView label;

    private VerticalGridLayoutBinding(ConstraintLayout rootView,
            VerticalGridView verticalGridView, TextView label) {
        this.rootView = rootView;
        this.liveRV = verticalGridView;
        this.label = label;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root gets no container layout parameters and is left
     * unattached.
     */
    public static VerticalGridLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VerticalGridLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root; addView below needs a
        // non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.vertical_grid_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static VerticalGridLayoutBinding bind(View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.verticalGridView;
            VerticalGridView verticalGridView = (VerticalGridView) ViewBindings.findChildViewById(rootView, id);
            if (verticalGridView == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root of another type throws
            // ClassCastException.
            return new VerticalGridLayoutBinding((ConstraintLayout) rootView, verticalGridView, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
