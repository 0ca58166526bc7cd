/*
 * Binds a settings panel made of a logo, a RadioGroup, four RadioButtons and a summary text under
 * a ConstraintLayout root. bind resolves all seven children in a fixed order and throws through
 * missingId on the first one that is absent, naming its resource. The group is checked after the
 * first two buttons and before the last two, which decides which ID is reported when several are
 * missing.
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

import uz.i_tv.player.tv.R;

public final class PlayerSettingsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from the view under R.id.icon.
     */
    @NonNull
    public final ImageView logo;
    @NonNull
    public final RadioButton optionFirst;
    @NonNull
    public final RadioButton optionSecond;
    @NonNull
    public final RadioGroup optionGroup;
    @NonNull
    public final RadioButton optionThird;
    @NonNull
    public final RadioButton optionFourth;
    /**
     * Filled from the view under R.id.title.
     */
    @NonNull
    public final TextView summary;

    private PlayerSettingsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView logo,
            @NonNull RadioButton optionFirst,
            @NonNull RadioButton optionSecond,
            @NonNull RadioGroup optionGroup,
            @NonNull RadioButton optionThird,
            @NonNull RadioButton optionFourth,
            @NonNull TextView summary) {
        this.rootView = rootView;
        this.logo = logo;
        this.optionFirst = optionFirst;
        this.optionSecond = optionSecond;
        this.optionGroup = optionGroup;
        this.optionThird = optionThird;
        this.optionFourth = optionFourth;
        this.summary = summary;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerSettingsBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so missingId always receives the ID that just
        // returned null.
        int id;
        id = R.id.icon;
        ImageView logo = ViewBindings.findChildViewById(view, id);
        if (logo == null) {
            throw missingId(view, id);
        }

        id = R.id.optionFirst;
        RadioButton optionFirst = ViewBindings.findChildViewById(view, id);
        if (optionFirst == null) {
            throw missingId(view, id);
        }

        id = R.id.optionSecond;
        RadioButton optionSecond = ViewBindings.findChildViewById(view, id);
        if (optionSecond == null) {
            throw missingId(view, id);
        }

        // If both first buttons exist but the group does not, the exception names optionGroup, and
        // the third button, fourth button and summary go unchecked.
        id = R.id.optionGroup;
        RadioGroup optionGroup = ViewBindings.findChildViewById(view, id);
        if (optionGroup == null) {
            throw missingId(view, id);
        }

        id = R.id.optionThird;
        RadioButton optionThird = ViewBindings.findChildViewById(view, id);
        if (optionThird == null) {
            throw missingId(view, id);
        }

        id = R.id.optionFourth;
        RadioButton optionFourth = ViewBindings.findChildViewById(view, id);
        if (optionFourth == null) {
            throw missingId(view, id);
        }

        id = R.id.title;
        TextView summary = ViewBindings.findChildViewById(view, id);
        if (summary == null) {
            throw missingId(view, id);
        }

        // All seven children are non-null here; the cast requires a ConstraintLayout root.
        return new PlayerSettingsBinding((ConstraintLayout) view, logo,
                optionFirst, optionSecond, optionGroup, optionThird, optionFourth, summary);
    }

    /**
     * Returns the exception for the caller to throw, so each branch reads to the compiler as a
     * terminating throw.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View view, int id) {
        String name = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
