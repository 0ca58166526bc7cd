/*
 * Binds an item view with a title, an icon and a second text under a ConstraintLayout root. bind
 * looks them up in that order and returns a binding only when all three exist; otherwise it throws
 * with the name of the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;

public final class ItemInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under ResourceIds.itemTitleText, while subtitleText uses the shared
     * ResourceIds.titleText id.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView subtitleText;

    private ItemInfoBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView titleText,
            @NonNull ImageView iconView,
            @NonNull TextView subtitleText
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInfoBinding bind(@NonNull View rootView) {
        int id;
        id = ResourceIds.itemTitleText;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = ResourceIds.iconView;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconView != null) {
                id = ResourceIds.titleText;
                // Example: the title and icon are found but no view has ResourceIds.titleText, so
                // the exception names titleText while the field left unfilled is subtitleText.
                TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    // Throws ClassCastException if the item's root is not a ConstraintLayout.
                    return new ItemInfoBinding(
                            (ConstraintLayout) rootView,
                            titleText,
                            iconView,
                            subtitleText
                    );
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
