/*
 * Binds a ConstraintLayout section made of a RecyclerView and its title. bind finds the list, then
 * the title under the shared ResourceIds.titleText id, and builds the binding only when both are
 * present.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;

public final class SectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView sectionList;
    /**
     * Filled from the view with id ResourceIds.titleText, not from an id named sectionTitle.
     */
    @NonNull
    public final TextView sectionTitle;

    private SectionBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView sectionList,
            @NonNull TextView sectionTitle
    ) {
        this.rootView = rootView;
        this.sectionList = sectionList;
        this.sectionTitle = sectionTitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SectionBinding bind(@NonNull View rootView) {
        int id;
        id = ResourceIds.sectionList;
        // If the list is missing, the title is not searched and the error names sectionList.
        RecyclerView sectionList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (sectionList != null) {
            id = ResourceIds.titleText;
            TextView sectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sectionTitle != null) {
                // ClassCastException here unless rootView is a ConstraintLayout.
                return new SectionBinding(
                        (ConstraintLayout) rootView,
                        sectionList,
                        sectionTitle
                );
            }
        }
        // id is sectionList or titleText, whichever lookup first came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
