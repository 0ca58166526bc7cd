/*
 * Holds typed references to an icon, four EditText inputs and a label under a ConstraintLayout
 * root. bind takes an already-inflated view, checks each child in a fixed order and throws a
 * NullPointerException naming the first that is absent. Otherwise it returns an instance whose
 * final fields stay pointed at those same views.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

public final class EditTextFormBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView icon;

    public final EditText firstInput;

    public final EditText secondInput;

    public final EditText thirdInput;

    public final EditText fourthInput;

    public final TextView label;

    /**
     * Private, so bind is the only way to obtain an instance, and every field is non-null once it
     * exists.
     */
    private EditTextFormBinding(ConstraintLayout rootView, ImageView icon,
            EditText firstInput, EditText secondInput, EditText thirdInput,
            EditText fourthInput, TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.label = label;
    }

    /**
     * Returns the same view that was passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static EditTextFormBinding bind(View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.firstInput;
            // The four inputs are checked first to fourth. If the second and fourth are both
            // absent, the error names R.id.secondInput because the block exits at the first
            // failure.
            EditText firstInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (firstInput == null) {
                break missingId;
            }

            id = R.id.secondInput;
            EditText secondInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (secondInput == null) {
                break missingId;
            }

            id = R.id.thirdInput;
            EditText thirdInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (thirdInput == null) {
                break missingId;
            }

            id = R.id.fourthInput;
            EditText fourthInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (fourthInput == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root of another type fails with
            // ClassCastException even after all children were found.
            return new EditTextFormBinding((ConstraintLayout) rootView, icon, firstInput,
                    secondInput, thirdInput, fourthInput, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
