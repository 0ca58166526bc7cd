/*
 * Binds a small header layout: a ConstraintLayout root that contains a nested ConstraintLayout
 * body and a label text. bind looks up the body and then the label. It builds the binding only
 * when both exist, and otherwise throws with the name of the absent one.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;

public final class HeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final TextView labelText;

    /**
     * Reached only from bind, once both children have been found.
     */
    private HeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bodyLayout, @NonNull TextView labelText) {
        this.rootView = rootView;
        this.bodyLayout = bodyLayout;
        this.labelText = labelText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first one missing ends in the exception below.
        int id;
        missingId: {
            // The body is searched first, so if both children are missing the error names the
            // body, not the label.
            id = ResourceIds.bodyLayoutId;
            ConstraintLayout bodyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bodyLayout == null) {
                break missingId;
            }

            id = ResourceIds.labelTextId;
            TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            // The root is cast only at this point, so a root of another class passes both lookups
            // and then fails with ClassCastException here.
            return new HeaderBinding((ConstraintLayout) rootView, bodyLayout, labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
