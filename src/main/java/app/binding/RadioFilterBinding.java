package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import q3.a_2;
import q3.b_2;

import uz.i_tv.player.tv.ResourceIds;

/**
 * Binds a layout with three radio buttons, a radio group, an icon and a title. All six are
 * required.
 */
public final class RadioFilterBinding implements a_2 {
    private final ConstraintLayout rootLayout;

    public final ImageView iconImage;

    public final RadioButton firstRadio;

    public final RadioButton secondRadio;

    public final RadioButton thirdRadio;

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

    /**
     * Stops at the first null lookup. Because id is reassigned just before each lookup, the
     * message names that view. radioGroup is read from ResourceIds.optionGroup, the same id
     * RadioOptionsBinding uses.
     */
    public static RadioFilterBinding bind(View view) {
        int id;
        id = ResourceIds.iconImage;
        ImageView iconImage = (ImageView) b_2.a(view, id);
        if (iconImage != null) {
            id = ResourceIds.firstRadio;
            RadioButton firstRadio = (RadioButton) b_2.a(view, id);
            if (firstRadio != null) {
                id = ResourceIds.secondRadio;
                RadioButton secondRadio = (RadioButton) b_2.a(view, id);
                if (secondRadio != null) {
                    id = ResourceIds.thirdRadio;
                    RadioButton thirdRadio = (RadioButton) b_2.a(view, id);
                    if (thirdRadio != null) {
                        id = ResourceIds.optionGroup;
                        RadioGroup radioGroup = (RadioGroup) b_2.a(view, id);
                        if (radioGroup != null) {
                            id = ResourceIds.titleText;
                            TextView titleText = (TextView) b_2.a(view, id);
                            if (titleText != null) {
                                // ClassCastException is thrown here if the root is not a
                                // ConstraintLayout.
                                return new RadioFilterBinding((ConstraintLayout) view, iconImage, firstRadio,
                                        secondRadio, thirdRadio, radioGroup, titleText);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
