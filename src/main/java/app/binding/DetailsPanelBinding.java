/*
 * Gives typed access to the twenty-one child views of the details_panel layout, which sit under a
 * ConstraintLayout root. Either inflate overload inflates that layout and passes the result to
 * bind, and bind can also be called on a view inflated elsewhere. bind looks up every child in a
 * fixed order, stops at the first that is absent and throws a NullPointerException naming it, so
 * an instance exists only when all views were found. Several fields have names that differ from
 * the ids they were found by, so the constructor's parameter-to-field mapping is where to check
 * which view a field holds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

public final class DetailsPanelBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView icon;

    public final TextView actionText;

    public final TextView detailText;

    public final LinearLayout extraPanel;

    public final TextView extraValue;

    public final TextView extraText;

    public final LinearLayout footerPanel;

    public final TextView footerValue;

    public final LinearLayout notePanel;

    public final TextView noteValue;

    public final TextView noteText;

    public final ImageView posterImg;

    public final TextView onAir;

    public final TextView subtitleText;

    public final LinearLayout valuePanel;

    public final TextView valueText;

    public final TextView labelText;

    public final TextView footerText;

    public final TextView purchedTv;

    /**
     * Found by R.id.info; a ConstraintLayout Group, which applies its visibility to the views it
     * references rather than drawing anything itself.
     */
    public final Group timer;

    public final TextView titleText;

    /**
     * Parameters follow the layout ids, not the field names, and bind passes them in this order.
     * Adding a view means updating the parameter list, the assignments below and the call in bind
     * together.
     */
    private DetailsPanelBinding(ConstraintLayout rootView, ImageView icon,
            TextView actionText, TextView detailText, LinearLayout extraPanel,
            TextView extraValue, TextView extraText, LinearLayout footerPanel,
            TextView footerValue, LinearLayout notePanel, TextView noteValue,
            TextView noteText, ImageView detailsImage, TextView statusText,
            TextView statusValue, LinearLayout valuePanel, TextView valueText,
            TextView labelText, TextView footerText, TextView headerText, Group info,
            TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.actionText = actionText;
        this.detailText = detailText;
        this.extraPanel = extraPanel;
        this.extraValue = extraValue;
        this.extraText = extraText;
        this.footerPanel = footerPanel;
        this.footerValue = footerValue;
        this.notePanel = notePanel;
        this.noteValue = noteValue;
        this.noteText = noteText;
        // From here on, field names differ from ids: posterImg holds R.id.detailsImage, onAir
        // holds R.id.statusText and subtitleText holds R.id.statusValue.
        this.posterImg = detailsImage;
        this.onAir = statusText;
        this.subtitleText = statusValue;
        this.valuePanel = valuePanel;
        this.valueText = valueText;
        this.labelText = labelText;
        this.footerText = footerText;
        // purchedTv holds the view found by R.id.headerText, timer holds the Group R.id.info and
        // titleText holds R.id.label.
        this.purchedTv = headerText;
        this.timer = info;
        this.titleText = label;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflated root gets no layout parameters from a container and is
     * attached nowhere; the caller must add it itself.
     */
    public static DetailsPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DetailsPanelBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the parent can still supply layout parameters for the root,
        // while attachment is left to the explicit addView below. As a result the returned view is
        // always the layout root rather than the parent.
        View view = inflater.inflate(R.layout.details_panel, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Throws NullPointerException for the first missing id, and ClassCastException if a found view
     * or the root has a different type than expected; it never returns null.
     */
    public static DetailsPanelBinding bind(View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.icon;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when none carries the id.
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.actionText;
            TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.detailText;
            TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.extraPanel;
            LinearLayout extraPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (extraPanel == null) {
                break missingId;
            }

            id = R.id.extraValue;
            TextView extraValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (extraValue == null) {
                break missingId;
            }

            id = R.id.extraText;
            TextView extraText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (extraText == null) {
                break missingId;
            }

            id = R.id.footerPanel;
            LinearLayout footerPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (footerPanel == null) {
                break missingId;
            }

            id = R.id.footerValue;
            TextView footerValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerValue == null) {
                break missingId;
            }

            id = R.id.notePanel;
            LinearLayout notePanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (notePanel == null) {
                break missingId;
            }

            id = R.id.noteValue;
            TextView noteValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noteValue == null) {
                break missingId;
            }

            id = R.id.noteText;
            TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            id = R.id.detailsImage;
            ImageView detailsImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (detailsImage == null) {
                break missingId;
            }

            id = R.id.statusText;
            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.statusValue;
            TextView statusValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusValue == null) {
                break missingId;
            }

            id = R.id.valuePanel;
            LinearLayout valuePanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (valuePanel == null) {
                break missingId;
            }

            id = R.id.valueText;
            TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.labelText;
            TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.footerText;
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.headerText;
            TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.info;
            Group info = (Group) ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // Arguments follow constructor order, which differs from field declaration order for
            // the renamed views. Swapping two same-typed TextView arguments would still compile
            // but bind the wrong view.
            return new DetailsPanelBinding((ConstraintLayout) rootView, icon, actionText,
                    detailText, extraPanel, extraValue, extraText, footerPanel, footerValue,
                    notePanel, noteValue, noteText, detailsImage, statusText, statusValue,
                    valuePanel, valueText, labelText, footerText, headerText, info, label);
        }
        // Reached only by break, with id holding the lookup that failed. For example, it is
        // R.id.actionText when icon was found but actionText was not, and that id's full resource
        // name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
