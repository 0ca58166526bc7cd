/*
 * Binds an info panel under a ConstraintLayout root: two texts, a LinearLayout detail list and a
 * footer text. bind resolves them in that order and builds the binding only when all four are
 * found. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ViewIds;

public final class InfoPanelBinding2 implements ViewBinding {
    public final LinearLayout detailList;
    public final TextView footerText;
    public final TextView firstText;
    private final ConstraintLayout rootView;
    public final TextView secondText;

    /**
     * Parameters arrive in lookup order and are stored in fields declared in a different order.
     * The two leading TextView parameters are easy to swap without a compile error.
     */
    private InfoPanelBinding2(ConstraintLayout rootView, TextView firstText, TextView secondText, LinearLayout detailList, TextView footerText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.detailList = detailList;
        this.footerText = footerText;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup is nested inside the previous success, and i is updated before each one. When
     * any view is absent, i names exactly that view in the thrown message.
     */
    public static InfoPanelBinding2 bind(View rootView) {
        String missingId;
        int i = ViewIds.infoPrimaryText;
        TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (firstText != null) {
            i = ViewIds.infoSecondaryText;
            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (secondText != null) {
                i = ViewIds.infoDetailList;
                // The detail list is cast to LinearLayout. A view with this ID but another class
                // throws ClassCastException rather than the missing-view error.
                LinearLayout detailList = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                if (detailList != null) {
                    i = ViewIds.infoFooterText;
                    TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (footerText != null) {
                        // All four children are present here. The cast of the root to
                        // ConstraintLayout is the last step that can still fail.
                        return new InfoPanelBinding2((ConstraintLayout) rootView, firstText, secondText, detailList, footerText);
                    }
                }
            }
        }
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
