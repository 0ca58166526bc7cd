/*
 * Binds a ConstraintLayout-rooted layout to a ViewPager2 and a TextView. bind looks them up in
 * that order, throws a NullPointerException naming the first id not found, and otherwise returns
 * an instance holding both.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import uz.i_tv.player.tv.ResourceIds;

public final class PagerScreenBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;

    public final ViewPager2 pager;

    public final TextView titleText;

    private PagerScreenBinding(ConstraintLayout rootLayout, ViewPager2 pager, TextView titleText) {
        this.rootLayout = rootLayout;
        this.pager = pager;
        this.titleText = titleText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view given to bind, cast to ConstraintLayout.
        return rootLayout;
    }

    public static PagerScreenBinding bind(View view) {
        int id;
        id = ResourceIds.pager;
        ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, id);
        if (pager != null) {
            // id now names the title lookup, so a missing TextView is reported under
            // ResourceIds.titleText.
            id = ResourceIds.titleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleText != null) {
                return new PagerScreenBinding((ConstraintLayout) view, pager, titleText);
            }
        }
        // Example: with no pager child, id is still ResourceIds.pager and the message names it.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
