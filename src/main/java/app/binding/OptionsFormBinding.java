/*
 * Holds typed references to eleven views under a ConstraintLayout root: two LinearLayout panels,
 * two check boxes, two buttons, an image, a title, a Lottie animation, a leanback VerticalGridView
 * and a label. bind takes an already-inflated view and looks the children up in an order that
 * differs from both the field order and the constructor order. It stops at the first missing child
 * with a NullPointerException that names it. Only a fully resolved set of views yields an
 * instance, and its fields never change afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import uz.i_tv.player.tv.R;

public final class OptionsFormBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final LottieAnimationView animation;

    public final AppCompatButton firstButton;

    public final AppCompatCheckBox firstCheckBox;

    public final LinearLayout firstPanel;

    public final ImageView optionsImage;

    public final LinearLayout secondPanel;

    public final TextView title;

    public final AppCompatButton secondButton;

    public final AppCompatCheckBox secondCheckBox;

    public final VerticalGridView gridView;

    public final TextView label;

    /**
     * Parameter order starts with animation and the buttons, not with the lookup order in bind,
     * and the call in bind must match this list. Several parameters share a type, so a misordered
     * argument would still compile.
     */
    private OptionsFormBinding(ConstraintLayout rootView,
            LottieAnimationView animation, AppCompatButton firstButton,
            AppCompatCheckBox firstCheckBox, LinearLayout firstPanel,
            ImageView optionsImage, LinearLayout secondPanel, TextView title,
            AppCompatButton secondButton, AppCompatCheckBox secondCheckBox,
            VerticalGridView gridView, TextView label) {
        this.rootView = rootView;
        this.animation = animation;
        this.firstButton = firstButton;
        this.firstCheckBox = firstCheckBox;
        this.firstPanel = firstPanel;
        this.optionsImage = optionsImage;
        this.secondPanel = secondPanel;
        this.title = title;
        this.secondButton = secondButton;
        this.secondCheckBox = secondCheckBox;
        this.gridView = gridView;
        this.label = label;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static OptionsFormBinding bind(View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // firstPanel is checked first. When several views are absent, the error names the
            // earliest in this sequence: firstPanel, firstCheckBox, optionsImage, title,
            // firstButton, secondPanel, secondCheckBox, animation, gridView, secondButton, label.
            id = R.id.firstPanel;
            LinearLayout firstPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (firstPanel == null) {
                break missingId;
            }

            id = R.id.firstCheckBox;
            AppCompatCheckBox firstCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (firstCheckBox == null) {
                break missingId;
            }

            id = R.id.optionsImage;
            ImageView optionsImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (optionsImage == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.firstButton;
            AppCompatButton firstButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.secondPanel;
            LinearLayout secondPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (secondPanel == null) {
                break missingId;
            }

            id = R.id.secondCheckBox;
            AppCompatCheckBox secondCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (secondCheckBox == null) {
                break missingId;
            }

            id = R.id.animation;
            // Like the other casts, the cast to LottieAnimationView throws ClassCastException if
            // the view with this id has another type.
            LottieAnimationView animation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (animation == null) {
                break missingId;
            }

            id = R.id.gridView;
            // R.id.gridView is the same id name the horizontal grid binding uses for a
            // HorizontalGridView. Here it is cast to VerticalGridView, so each layout must declare
            // the matching type under that id.
            VerticalGridView gridView = (VerticalGridView) ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.secondButton;
            AppCompatButton secondButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the root is cast directly because it
            // is the view passed in, not a found child.
            return new OptionsFormBinding((ConstraintLayout) rootView, animation, firstButton,
                    firstCheckBox, firstPanel, optionsImage, secondPanel, title, secondButton,
                    secondCheckBox, gridView, label);
        }
        // id still holds the failing lookup's id, so the message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
