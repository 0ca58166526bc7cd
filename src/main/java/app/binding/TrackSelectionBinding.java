/*
 * Binds a ConstraintLayout holding a thumbnail image, a RadioGroup, two RadioButtons and a title.
 * bind finds them in the order thumbnail, first option, group, title, second option. It builds the
 * binding only when all five exist; otherwise it throws with the first missing id.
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

public final class TrackSelectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under ResourceIds.iconView, the id ItemInfoBinding and DetailsBinding also use for
     * their images.
     */
    @NonNull
    public final ImageView thumbnail;
    /**
     * firstOption and secondOption are separate fields; the binding neither ties them to
     * optionGroup nor tracks which one is checked.
     */
    @NonNull
    public final RadioButton firstOption;
    @NonNull
    public final RadioGroup optionGroup;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RadioButton secondOption;

    /**
     * firstOption and secondOption share the RadioButton type, so swapping them in bind's call
     * would compile but exchange the two fields.
     */
    private TrackSelectionBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView thumbnail,
            @NonNull RadioButton firstOption,
            @NonNull RadioGroup optionGroup,
            @NonNull TextView titleText,
            @NonNull RadioButton secondOption
    ) {
        this.rootView = rootView;
        this.thumbnail = thumbnail;
        this.firstOption = firstOption;
        this.optionGroup = optionGroup;
        this.titleText = titleText;
        this.secondOption = secondOption;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrackSelectionBinding bind(@NonNull View rootView) {
        int id;
        id = ResourceIds.iconView;
        ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (thumbnail != null) {
            id = ResourceIds.firstOption;
            // Looked up before optionGroup, so a layout missing both reports firstOption.
            RadioButton firstOption = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (firstOption != null) {
                id = ResourceIds.optionGroup;
                RadioGroup optionGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
                if (optionGroup != null) {
                    id = ResourceIds.titleText;
                    // Found under the shared ResourceIds.titleText id.
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = ResourceIds.secondOption;
                        // Example: everything but the second radio is found, so id ends as
                        // ResourceIds.secondOption and that name goes into the message.
                        RadioButton secondOption = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                        if (secondOption != null) {
                            // The root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            return new TrackSelectionBinding(
                                    (ConstraintLayout) rootView,
                                    thumbnail,
                                    firstOption,
                                    optionGroup,
                                    titleText,
                                    secondOption
                            );
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
