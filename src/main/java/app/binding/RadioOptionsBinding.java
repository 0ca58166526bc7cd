/*
 * Binds a ConstraintLayout-rooted layout to an ImageView, two RadioButtons, a RadioGroup and two
 * TextViews. bind resolves the six children in a fixed order and throws a NullPointerException
 * naming the first id that returns null. Otherwise it builds an instance with all fields set.
 * Callers inflate the layout themselves and pass its root.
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

public final class RadioOptionsBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;

    public final ImageView iconImage;

    public final RadioButton optionOneRadio;

    public final RadioButton optionTwoRadio;

    public final RadioGroup optionGroup;

    /**
     * Looked up with ResourceIds.headerText.
     */
    public final TextView titleText;

    /**
     * Looked up with ResourceIds.titleText, so the id named title feeds descriptionText, not
     * titleText.
     */
    public final TextView descriptionText;

    private RadioOptionsBinding(ConstraintLayout rootLayout, ImageView iconImage, RadioButton optionOneRadio,
            RadioButton optionTwoRadio, RadioGroup optionGroup, TextView titleText, TextView descriptionText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.optionOneRadio = optionOneRadio;
        this.optionTwoRadio = optionTwoRadio;
        this.optionGroup = optionGroup;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static RadioOptionsBinding bind(View view) {
        // Tracks the id of the lookup in progress for the error message.
        int id;
        id = ResourceIds.iconImage;
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, id);
        if (iconImage != null) {
            // The radio ids here are firstOptionRadio and secondOptionRadio, not the firstRadio
            // and secondRadio ids RadioFilterBinding uses.
            id = ResourceIds.firstOptionRadio;
            RadioButton optionOneRadio = (RadioButton) ViewBindings.findChildViewById(view, id);
            if (optionOneRadio != null) {
                id = ResourceIds.secondOptionRadio;
                RadioButton optionTwoRadio = (RadioButton) ViewBindings.findChildViewById(view, id);
                if (optionTwoRadio != null) {
                    id = ResourceIds.optionGroup;
                    RadioGroup optionGroup = (RadioGroup) ViewBindings.findChildViewById(view, id);
                    if (optionGroup != null) {
                        id = ResourceIds.headerText;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (titleText != null) {
                            id = ResourceIds.titleText;
                            TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, id);
                            if (descriptionText != null) {
                                // The root cast throws ClassCastException if view is not a
                                // ConstraintLayout.
                                return new RadioOptionsBinding((ConstraintLayout) view, iconImage, optionOneRadio,
                                        optionTwoRadio, optionGroup, titleText, descriptionText);
                            }
                        }
                    }
                }
            }
        }
        // Example: if the header TextView is missing, id equals ResourceIds.headerText and the
        // message carries its name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
