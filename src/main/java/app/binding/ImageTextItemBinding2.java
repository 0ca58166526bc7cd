/*
 * Binds a ConstraintLayout-rooted item holding one icon and one label. bind looks up both by ID
 * and throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ViewIds;

public final class ImageTextItemBinding2 implements ViewBinding {
    public final ImageView icon;
    public final TextView label;
    private final ConstraintLayout rootView;

    private ImageTextItemBinding2(ConstraintLayout rootView, ImageView icon, TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The icon is checked before the label. If both are absent, i still holds itemIcon, so only
     * the icon's ID is named.
     */
    public static ImageTextItemBinding2 bind(View rootView) {
        String missingId;
        int i = ViewIds.itemIcon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (icon != null) {
            i = ViewIds.itemLabel;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (label != null) {
                // Casting the root happens last, so a non-ConstraintLayout root fails with
                // ClassCastException only when both children exist.
                return new ImageTextItemBinding2((ConstraintLayout) rootView, icon, label);
            }
        }
        // Converts the failing ID into its resource name for the message. An ID not present in
        // these resources makes getResourceName throw Resources.NotFoundException instead.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
