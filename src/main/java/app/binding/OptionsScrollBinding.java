/*
 * Binds a scrolling options screen whose root is a NestedScrollView. It has seven option rows,
 * each a LinearLayout paired with a TextView, a checkbox row with its AppCompatCheckBox, an action
 * button and a title. bind resolves eighteen required children in a fixed order and builds the
 * binding only when all are present. The first one absent stops it with a NullPointerException
 * naming that resource. After binding, callers work through the public fields and getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ViewIds;

public final class OptionsScrollBinding implements ViewBinding {
    /**
     * Unlike the ConstraintLayout-rooted bindings in this package, the root here is a
     * NestedScrollView. bind casts to that class, and getRoot returns it.
     */
    private final NestedScrollView rootView;
    public final TextView firstOptionText;
    public final LinearLayout firstOptionRow;
    public final TextView secondOptionText;
    public final LinearLayout secondOptionRow;
    public final TextView thirdOptionText;
    public final LinearLayout thirdOptionRow;
    public final TextView fourthOptionText;
    public final LinearLayout fourthOptionRow;
    /**
     * The checkbox row and the checkbox are separate required views. Each has its own ID and
     * lookup, so a layout that omits either one fails binding.
     */
    public final LinearLayout checkBoxRow;
    public final AppCompatCheckBox checkBox;
    public final AppCompatButton actionButton;
    public final TextView fifthOptionText;
    public final LinearLayout fifthOptionRow;
    public final TextView sixthOptionText;
    public final LinearLayout sixthOptionRow;
    public final TextView title;
    public final TextView seventhOptionText;
    public final LinearLayout seventhOptionRow;

    /**
     * Receives the views in exactly the order bind looks them up. Most parameters are TextView or
     * LinearLayout, so swapping two neighbours in the call would compile and quietly bind the
     * wrong view.
     */
    private OptionsScrollBinding(NestedScrollView rootView, TextView firstOptionText, LinearLayout firstOptionRow, TextView secondOptionText, LinearLayout secondOptionRow, TextView thirdOptionText, LinearLayout thirdOptionRow, TextView fourthOptionText, LinearLayout fourthOptionRow, LinearLayout checkBoxRow, AppCompatCheckBox checkBox, AppCompatButton actionButton, TextView fifthOptionText, LinearLayout fifthOptionRow, TextView sixthOptionText, LinearLayout sixthOptionRow, TextView title, TextView seventhOptionText, LinearLayout seventhOptionRow) {
        this.rootView = rootView;
        this.firstOptionText = firstOptionText;
        this.firstOptionRow = firstOptionRow;
        this.secondOptionText = secondOptionText;
        this.secondOptionRow = secondOptionRow;
        this.thirdOptionText = thirdOptionText;
        this.thirdOptionRow = thirdOptionRow;
        this.fourthOptionText = fourthOptionText;
        this.fourthOptionRow = fourthOptionRow;
        this.checkBoxRow = checkBoxRow;
        this.checkBox = checkBox;
        this.actionButton = actionButton;
        this.fifthOptionText = fifthOptionText;
        this.fifthOptionRow = fifthOptionRow;
        this.sixthOptionText = sixthOptionText;
        this.sixthOptionRow = sixthOptionRow;
        this.title = title;
        this.seventhOptionText = seventhOptionText;
        this.seventhOptionRow = seventhOptionRow;
    }

    /**
     * Returns the NestedScrollView passed to bind, typed as that class, so callers can use its
     * scrolling API directly.
     */
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Expects an inflated NestedScrollView root. Each of the eighteen lookups runs only after the
     * previous one succeeded. i is reassigned before each lookup, so a failed check leaves i
     * holding the ID that was missing, and control falls through every nested if to the error at
     * the end.
     */
    public static OptionsScrollBinding bind(View rootView) {
        String missingId;
        // Option text and row are fetched as pairs, text first. If the first row's text exists but
        // its row does not, i holds firstOptionRow when the error is built.
        int i = ViewIds.firstOptionText;
        TextView firstOptionText = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (firstOptionText != null) {
            i = ViewIds.firstOptionRow;
            LinearLayout firstOptionRow = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
            if (firstOptionRow != null) {
                i = ViewIds.secondOptionText;
                TextView secondOptionText = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (secondOptionText != null) {
                    i = ViewIds.secondOptionRow;
                    LinearLayout secondOptionRow = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                    if (secondOptionRow != null) {
                        i = ViewIds.thirdOptionText;
                        TextView thirdOptionText = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (thirdOptionText != null) {
                            i = ViewIds.thirdOptionRow;
                            LinearLayout thirdOptionRow = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                            if (thirdOptionRow != null) {
                                i = ViewIds.fourthOptionText;
                                TextView fourthOptionText = (TextView) ViewBindings.findChildViewById(rootView, i);
                                if (fourthOptionText != null) {
                                    i = ViewIds.fourthOptionRow;
                                    LinearLayout fourthOptionRow = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                    if (fourthOptionRow != null) {
                                        // The checkbox group comes after the fourth option pair
                                        // and before the fifth. Any of its three views missing is
                                        // reported before the fifth to seventh options are even
                                        // looked up.
                                        i = ViewIds.checkBoxRow;
                                        LinearLayout checkBoxRow = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                        if (checkBoxRow != null) {
                                            // Cast to AppCompatCheckBox. A plain CheckBox under
                                            // this ID would throw ClassCastException instead of
                                            // the missing-view message.
                                            i = ViewIds.checkBox;
                                            AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, i);
                                            if (checkBox != null) {
                                                // The action button is cast to AppCompatButton and,
                                                // like every other view here, is required.
                                                i = ViewIds.actionButton;
                                                AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, i);
                                                if (actionButton != null) {
                                                    i = ViewIds.fifthOptionText;
                                                    TextView fifthOptionText = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                    if (fifthOptionText != null) {
                                                        i = ViewIds.fifthOptionRow;
                                                        LinearLayout fifthOptionRow = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                        if (fifthOptionRow != null) {
                                                            i = ViewIds.sixthOptionText;
                                                            TextView sixthOptionText = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                            if (sixthOptionText != null) {
                                                                i = ViewIds.sixthOptionRow;
                                                                LinearLayout sixthOptionRow = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                                if (sixthOptionRow != null) {
                                                                    // The title uses the shared titleText ID, also
                                                                    // looked up by ImagePairItemBinding and
                                                                    // ShelfListBinding. Changing or removing that ID
                                                                    // affects all three bindings.
                                                                    i = ViewIds.titleText;
                                                                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                    if (title != null) {
                                                                        i = ViewIds.seventhOptionText;
                                                                        TextView seventhOptionText = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                        if (seventhOptionText != null) {
                                                                            // The seventh row is the last lookup. Its failure is
                                                                            // reported only when all seventeen earlier views
                                                                            // exist.
                                                                            i = ViewIds.seventhOptionRow;
                                                                            LinearLayout seventhOptionRow = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                                            if (seventhOptionRow != null) {
                                                                                // All eighteen children are present here. The root
                                                                                // cast to NestedScrollView is the only remaining
                                                                                // step that can fail, and it throws
                                                                                // ClassCastException for a root of another class.
                                                                                return new OptionsScrollBinding((NestedScrollView) rootView, firstOptionText, firstOptionRow, secondOptionText, secondOptionRow, thirdOptionText, thirdOptionRow, fourthOptionText, fourthOptionRow, checkBoxRow, checkBox, actionButton, fifthOptionText, fifthOptionRow, sixthOptionText, sixthOptionRow, title, seventhOptionText, seventhOptionRow);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the failing ID into its full resource name. If the ID is not in these resources,
        // getResourceName throws Resources.NotFoundException instead.
        missingId = rootView.getResources().getResourceName(i);
        // The message carries only the first missing view. Fixing one ID in the layout may reveal
        // the next missing one on the following run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
