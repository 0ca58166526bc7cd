/*
 * Wraps an already inflated view whose root is a ConstraintLayout and exposes an icon, two buttons
 * and two text views as fields. bind is the only factory: it looks up each child in turn and
 * returns a binding once all five are present; otherwise it throws, naming the first missing ID.
 * There is no inflate method, so the caller inflates the layout and passes the root in.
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

public final class ButtonRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final AppCompatButton secondaryButton;

    @NonNull
    public final TextView caption;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    /**
     * title and caption are both TextViews, so swapping them in bind's call would compile but wire
     * the wrong views to the fields.
     */
    private ButtonRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull AppCompatButton primaryButton, @NonNull AppCompatButton secondaryButton, @NonNull TextView title, @NonNull TextView caption) {
        this.rootView = rootView;
        this.icon = icon;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.title = title;
        this.caption = caption;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonRowBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order and stop at the first null. id keeps the failing ID for the
        // message below.
        int id;
        id = ResourceIds.icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            // The buttons come from ResourceIds.firstButton and secondButton and are stored as
            // primaryButton and secondaryButton.
            id = ResourceIds.firstButton;
            AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton != null) {
                id = ResourceIds.secondButton;
                AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
                if (secondaryButton != null) {
                    // title is bound to ResourceIds.text.
                    id = ResourceIds.text;
                    TextView title = ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        id = ResourceIds.caption;
                        TextView caption = ViewBindings.findChildViewById(rootView, id);
                        if (caption != null) {
                            // The cast throws ClassCastException if the root is not a
                            // ConstraintLayout, even when every child was found.
                            return new ButtonRowBinding((ConstraintLayout) rootView, icon, primaryButton, secondaryButton, title, caption);
                        }
                    }
                }
            }
        }
        // Example: if icon and both buttons are found but ResourceIds.text is absent, id stays at
        // ResourceIds.text, so its resource name ends the NullPointerException message and caption
        // is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
