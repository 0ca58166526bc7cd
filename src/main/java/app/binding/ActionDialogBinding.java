/*
 * Holds typed references to the views of a dialog layout: a title, an icon, a message and two
 * buttons, all children of a ConstraintLayout root. The static bind method is the only way to
 * build one. It searches the given root for each child ID in a fixed order, and either returns a
 * binding whose fields are all set or throws before any object is created. The layout must already
 * be inflated by the caller, because no inflate helper exists here.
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

import uz.i_tv.player.tv.ResourceIds;

public final class ActionDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final AppCompatButton positiveButton;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final AppCompatButton negativeButton;

    /**
     * Private, so instances come only from bind, which passes a view here only after finding it.
     */
    private ActionDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
            @NonNull ImageView iconImage, @NonNull AppCompatButton positiveButton,
            @NonNull TextView messageText, @NonNull AppCompatButton negativeButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.positiveButton = positiveButton;
        this.messageText = messageText;
        this.negativeButton = negativeButton;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionDialogBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first one missing ends in the exception below.
        int id;
        missingId: {
            id = ResourceIds.titleTextId;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.iconImageId;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = ResourceIds.positiveButtonId;
            AppCompatButton positiveButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            id = ResourceIds.messageTextId;
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = ResourceIds.negativeButtonId;
            AppCompatButton negativeButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            // The root is cast only after every child was found, so a root that is not a
            // ConstraintLayout fails here with ClassCastException rather than with the
            // missing-view message.
            return new ActionDialogBinding((ConstraintLayout) rootView, titleText, iconImage,
                    positiveButton, messageText, negativeButton);
        }
        // id still holds the last ID tried, so the message names the first absent view. For
        // example, with the title present but the icon missing, it reports the icon's resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
