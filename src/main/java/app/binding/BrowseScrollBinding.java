/*
 * Holds typed references to the views of one inflated layout: a ConstraintLayout root containing a
 * BrowseFrameLayout, a divider View, a RadioGroup and a ScrollView. The inflate overloads build
 * the layout from ResourceIds2.browseScroll and pass the new root to bind. bind looks up each
 * required child by ID and builds the binding only when all four are found; otherwise it throws,
 * naming the first missing ID. Callers then use getRoot for the view to display and the public
 * final fields for the children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;
import uz.i_tv.player.tv.ResourceIds2;

public final class BrowseScrollBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BrowseFrameLayout browseLayout;

    @NonNull
    public final RadioGroup menuRG;

    @NonNull
    public final View divider;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Arguments arrive in a different order from the field declarations, so bind must pass them in
     * exactly this order.
     */
    private BrowseScrollBinding(@NonNull ConstraintLayout rootView, @NonNull BrowseFrameLayout browseLayout, @NonNull View divider, @NonNull RadioGroup radioGroup, @NonNull ScrollView scrollView) {
        this.rootView = rootView;
        this.browseLayout = browseLayout;
        this.divider = divider;
        this.menuRG = radioGroup;
        this.scrollView = scrollView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BrowseScrollBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout parameters derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrowseScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout's own root rather than parent,
        // which bind needs for its cast. The parent still supplies layout parameters. Attaching
        // happens separately below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(ResourceIds2.browseScroll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrowseScrollBinding bind(@NonNull View rootView) {
        // ViewBindings.findChildViewById searches the root's children and their subtrees, not the
        // root itself, and returns null when nothing matches. id always holds the ID looked up
        // last, so a failed lookup falls through with id still set to that view's ID.
        int id;
        id = ResourceIds.browseLayout;
        BrowseFrameLayout browseLayout = ViewBindings.findChildViewById(rootView, id);
        if (browseLayout != null) {
            id = ResourceIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                id = ResourceIds.radioGroup;
                RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
                if (radioGroup != null) {
                    id = ResourceIds.scrollView;
                    ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                    if (scrollView != null) {
                        return new BrowseScrollBinding((ConstraintLayout) rootView, browseLayout, divider, radioGroup, scrollView);
                    }
                }
            }
        }
        // getResourceName yields the full "package:type/entry" name. For example, if browseLayout
        // and divider exist but the RadioGroup does not, id is ResourceIds.radioGroup, and the
        // ScrollView is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
