/*
 * Wraps the horizontal_grid_layout layout: a LinearLayout root holding a leanback
 * HorizontalGridView and a label. inflate creates the layout and hands it to bind, which finds
 * both children or throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.leanback.widget.HorizontalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

public final class HorizontalGridLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final HorizontalGridView gridView;

    public final TextView label;

    private HorizontalGridLayoutBinding(LinearLayout rootView,
            HorizontalGridView gridView, TextView label) {
        this.rootView = rootView;
        this.gridView = gridView;
        this.label = label;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * This inflate overload takes a parent argument; pass null with attachToParent false to
     * inflate without a container.
     */
    public static HorizontalGridLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root. Attachment happens
        // through addView below, which requires a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.horizontal_grid_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static HorizontalGridLayoutBinding bind(View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.gridView;
            HorizontalGridView gridView = (HorizontalGridView) ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new HorizontalGridLayoutBinding((LinearLayout) rootView, gridView, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
