/*
 * Binds a ConstraintLayout-rooted layout to an ImageView, two AppCompatButtons and a TextView.
 * bind looks the four children up in order and throws a NullPointerException naming the first id
 * it cannot find. Only then does it build an instance. Callers supply an already inflated root.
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

public final class ConfirmDialogBinding2 implements ViewBinding {
    private final ConstraintLayout rootLayout;

    public final AppCompatButton negativeButton;

    public final ImageView iconImage;

    public final TextView messageText;

    public final AppCompatButton positiveButton;

    private ConfirmDialogBinding2(ConstraintLayout rootLayout, ImageView iconImage, AppCompatButton positiveButton,
            AppCompatButton negativeButton, TextView messageText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.messageText = messageText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that was passed to bind, cast to ConstraintLayout.
        return rootLayout;
    }

    public static ConfirmDialogBinding2 bind(View view) {
        int id;
        // id is updated before each lookup so that the exception below names the lookup that
        // failed.
        id = ResourceIds.iconImage;
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, id);
        if (iconImage != null) {
            id = ResourceIds.positiveButton;
            AppCompatButton positiveButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
            if (positiveButton != null) {
                id = ResourceIds.negativeButton;
                AppCompatButton negativeButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                if (negativeButton != null) {
                    id = ResourceIds.titleText;
                    // messageText is looked up with ResourceIds.titleText, the same id other
                    // bindings here use for differently named fields.
                    TextView messageText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (messageText != null) {
                        return new ConfirmDialogBinding2((ConstraintLayout) view, iconImage, positiveButton,
                                negativeButton, messageText);
                    }
                }
            }
        }
        // Example: if the negative button is missing, id equals ResourceIds.negativeButton, and
        // its full resource name ends the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
