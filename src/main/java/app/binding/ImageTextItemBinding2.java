package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import q3.a_2;
import q3.b_2;
import uz.i_tv.player.tv.ViewIds;

/**
 * Binding for an item with a ConstraintLayout root holding an icon and a label, both required.
 */
public final class ImageTextItemBinding2 implements a_2 {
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
     * Checks the icon first, then the label. i keeps the last id tried, so the exception names
     * whichever one was null.
     */
    public static ImageTextItemBinding2 bind(View rootView) {
        String missingId;
        int i = ViewIds.itemIcon;
        ImageView icon = (ImageView) b_2.a(rootView, i);
        if (icon != null) {
            i = ViewIds.itemLabel;
            TextView label = (TextView) b_2.a(rootView, i);
            if (label != null) {
                return new ImageTextItemBinding2((ConstraintLayout) rootView, icon, label);
            }
        }
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
