/*
 * Holds direct references to the confirm button, message text and close icon inside a
 * ConstraintLayout root. The constructor is private and called only from bind. bind looks the
 * three views up by id in a fixed order and either returns a binding holding all of them or
 * throws, so no instance exists with a missing view.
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

public final class ButtonItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final ImageView closeIcon;

    private ButtonItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton confirmButton,
            @NonNull TextView messageText,
            @NonNull ImageView closeIcon
    ) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.messageText = messageText;
        this.closeIcon = closeIcon;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonItemBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup and never after a null result, so when control drops
        // out of the nested ifs it still names the view that was not found.
        id = ResourceIds.confirmButton;
        AppCompatButton confirmButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
        if (confirmButton != null) {
            id = ResourceIds.messageText;
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText != null) {
                id = ResourceIds.closeIcon;
                ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (closeIcon != null) {
                    // The cast throws ClassCastException unless the root passed in is a
                    // ConstraintLayout.
                    return new ButtonItemBinding(
                            (ConstraintLayout) rootView,
                            confirmButton,
                            messageText,
                            closeIcon
                    );
                }
            }
        }
        // Example: the button and message are found but the close icon is not, so id is
        // ResourceIds.closeIcon and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
