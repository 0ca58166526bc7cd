/*
 * Binds the views of a PIN entry screen, all under a ConstraintLayout root: a back button, a
 * PinView from the com.chaos library, an app-specific NumberKeyBoard, a submit button and four
 * text views. bind resolves each child by ID in field order. It either returns a fully populated
 * binding or throws a NullPointerException naming the first ID it could not find. No inflate
 * helper exists here, so the caller inflates the layout and passes its root to bind.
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
import uz.i_tv.player.tv.ResourceIds;
import com.chaos.view.PinView;

public final class PinInputBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final PinView pinView;

    @NonNull
    public final NumberKeyBoard keyboard;

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView timerText;

    /**
     * The parameter order matches the lookup order in bind. Several parameters are TextViews, so
     * swapping two of them would still compile and would wire the wrong views.
     */
    private PinInputBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
            @NonNull PinView pinView, @NonNull NumberKeyBoard keyboard,
            @NonNull AppCompatButton submitButton, @NonNull TextView messageText,
            @NonNull TextView hintText, @NonNull TextView errorText, @NonNull TextView timerText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.pinView = pinView;
        this.keyboard = keyboard;
        this.submitButton = submitButton;
        this.messageText = messageText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.timerText = timerText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PinInputBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first one missing ends in the exception below.
        int id;
        missingId: {
            id = ResourceIds.backButtonId;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = ResourceIds.pinViewId;
            PinView pinView = (PinView) ViewBindings.findChildViewById(rootView, id);
            if (pinView == null) {
                break missingId;
            }

            id = ResourceIds.keyboardId;
            NumberKeyBoard keyboard = (NumberKeyBoard) ViewBindings.findChildViewById(rootView, id);
            if (keyboard == null) {
                break missingId;
            }

            id = ResourceIds.submitButtonId;
            AppCompatButton submitButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = ResourceIds.pinMessageTextId;
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = ResourceIds.hintTextId;
            TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            // Each lookup overwrites id before searching, so after any break id names exactly the
            // view that was not found.
            id = ResourceIds.errorTextId;
            TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = ResourceIds.messageTextId;
            TextView timerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timerText == null) {
                break missingId;
            }

            // The root cast happens only after all eight children were found, so a wrong root
            // class surfaces here as ClassCastException.
            return new PinInputBinding((ConstraintLayout) rootView, backButton, pinView,
                    keyboard, submitButton, messageText, hintText, errorText, timerText);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the exception
        // shows a readable layout name rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
