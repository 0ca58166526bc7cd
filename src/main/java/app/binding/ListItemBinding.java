/*
 * Binds a ConstraintLayout item holding a RecyclerView and two TextViews. bind checks the list
 * first, then the title under ResourceIds.listTitleText, then the subtitle. It constructs the
 * binding only if all three are found; otherwise it throws naming the first missing id.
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

public final class ListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView itemList;
    /**
     * Comes from ResourceIds.listTitleText, not the shared titleText id.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    private ListItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView itemList,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText
    ) {
        this.rootView = rootView;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemBinding bind(@NonNull View rootView) {
        int id;
        id = ResourceIds.itemList;
        // If the list is missing, neither text is looked up and the error names
        // ResourceIds.itemList.
        RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (itemList != null) {
            id = ResourceIds.listTitleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = ResourceIds.subtitleText;
                TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    // The root cast requires a ConstraintLayout root; any other type throws
                    // ClassCastException.
                    return new ListItemBinding(
                            (ConstraintLayout) rootView,
                            itemList,
                            titleText,
                            subtitleText
                    );
                }
            }
        }
        // Reached with id set to itemList, listTitleText or subtitleText, whichever lookup first
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
