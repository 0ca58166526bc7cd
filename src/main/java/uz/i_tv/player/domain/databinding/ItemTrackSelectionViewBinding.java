/*
 * Wraps the item_track_selection_view layout, whose root is a single CheckedTextView with no child
 * views to resolve. The binding only stores that view and returns it from getRoot. Both inflate
 * overloads end in bind.
 */
package uz.i_tv.player.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.viewbinding.ViewBinding;

import uz.i_tv.player.domain.R;

public final class ItemTrackSelectionViewBinding implements ViewBinding {
    private final CheckedTextView rootView;

    private ItemTrackSelectionViewBinding(CheckedTextView rootView) {
        this.rootView = rootView;
    }

    /**
     * Throws on a null view. Any other view is cast straight to CheckedTextView, which fails if
     * the layout root has a different type.
     */
    public static ItemTrackSelectionViewBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemTrackSelectionViewBinding((CheckedTextView) view);
    }

    /**
     * Produces a detached view without parent layout parameters.
     */
    public static ItemTrackSelectionViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public CheckedTextView getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and attaches only when attachToParent is true. In that case parent must be
     * non-null, since addView is called on it directly.
     */
    public static ItemTrackSelectionViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_track_selection_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
