/*
 * Binds a ConstraintLayout-rooted layout to an ImageView, three RadioButtons, a RadioGroup and a
 * TextView. bind looks these six up in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. Only then does it call the private constructor, so a returned instance
 * has every field set. The buttons and the group are each found by id on their own; bind does not
 * check that the buttons sit inside the group.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;

public final class RadioFilterBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;

    public final ImageView iconImage;

    public final RadioButton firstRadio;

    public final RadioButton secondRadio;

    public final RadioButton thirdRadio;

    /**
     * Filled from ResourceIds.optionGroup, the same id RadioOptionsBinding uses for its group.
     */
    public final RadioGroup radioGroup;

    public final TextView titleText;

    private RadioFilterBinding(ConstraintLayout rootLayout, ImageView iconImage, RadioButton firstRadio,
            RadioButton secondRadio, RadioButton thirdRadio, RadioGroup radioGroup, TextView titleText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.radioGroup = radioGroup;
        this.titleText = titleText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static RadioFilterBinding bind(View view) {
        // Set before each lookup so that, once the chain breaks, it identifies the missing view.
        int id;
        id = ResourceIds.iconImage;
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, id);
        if (iconImage != null) {
            id = ResourceIds.firstRadio;
            RadioButton firstRadio = (RadioButton) ViewBindings.findChildViewById(view, id);
            if (firstRadio != null) {
                id = ResourceIds.secondRadio;
                RadioButton secondRadio = (RadioButton) ViewBindings.findChildViewById(view, id);
                if (secondRadio != null) {
                    id = ResourceIds.thirdRadio;
                    RadioButton thirdRadio = (RadioButton) ViewBindings.findChildViewById(view, id);
                    if (thirdRadio != null) {
                        id = ResourceIds.optionGroup;
                        RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, id);
                        if (radioGroup != null) {
                            id = ResourceIds.titleText;
                            TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                            if (titleText != null) {
                                // All six were found; the root cast still throws
                                // ClassCastException if view is not a ConstraintLayout.
                                return new RadioFilterBinding((ConstraintLayout) view, iconImage, firstRadio,
                                        secondRadio, thirdRadio, radioGroup, titleText);
                            }
                        }
                    }
                }
            }
        }
        // Example: if thirdRadio is absent, id is ResourceIds.thirdRadio and the exception message
        // ends with its resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
