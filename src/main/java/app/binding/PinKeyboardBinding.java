/*
 * Holds typed references to six views under a ConstraintLayout root: an icon, a PinView, a
 * NumberKeyBoard, a button and two text views. bind receives an already-inflated view, resolves
 * each child in turn and throws a NullPointerException naming the first one absent. A returned
 * instance therefore always has every field set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.domain.keyboards.NumberKeyBoard;
import com.chaos.view.PinView;
import uz.i_tv.player.tv.R;

public final class PinKeyboardBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatButton pinButton;

    public final TextView pinText;

    public final ImageView icon;

    /**
     * Typed as NumberKeyBoard from the uz.i_tv.player.domain.keyboards package. bind casts the
     * found view to it, so the layout must declare that class or a subclass at R.id.keyboard.
     */
    public final NumberKeyBoard keyboard;

    public final PinView pinView;

    public final TextView info;

    /**
     * Parameters start with pinButton while bind looks up icon first; the constructor call at the
     * end of bind reorders the views to match this list.
     */
    private PinKeyboardBinding(ConstraintLayout rootView, AppCompatButton pinButton,
            TextView pinText, ImageView icon, NumberKeyBoard keyboard,
            PinView pinView, TextView info) {
        this.rootView = rootView;
        this.pinButton = pinButton;
        this.pinText = pinText;
        this.icon = icon;
        this.keyboard = keyboard;
        this.pinView = pinView;
        this.info = info;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PinKeyboardBinding bind(View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.pinView;
            // The PinView is resolved before the keyboard and button, so a layout missing several
            // of these reports pinView.
            PinView pinView = (PinView) ViewBindings.findChildViewById(rootView, id);
            if (pinView == null) {
                break missingId;
            }

            id = R.id.keyboard;
            NumberKeyBoard keyboard = (NumberKeyBoard) ViewBindings.findChildViewById(rootView, id);
            if (keyboard == null) {
                break missingId;
            }

            id = R.id.pinButton;
            AppCompatButton pinButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (pinButton == null) {
                break missingId;
            }

            id = R.id.pinText;
            TextView pinText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pinText == null) {
                break missingId;
            }

            id = R.id.info;
            TextView info = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            // Argument order here must track the constructor, not the lookup order above.
            return new PinKeyboardBinding((ConstraintLayout) rootView, pinButton, pinText, icon,
                    keyboard, pinView, info);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
