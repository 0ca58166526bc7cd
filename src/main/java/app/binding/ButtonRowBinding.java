package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import q3.a_2;
import q3.b_2;

import uz.i_tv.player.tv.ResourceIds;

/**
 * Binds a row with an icon, two buttons, a title and a caption, all required.
 */
public final class ButtonRowBinding implements a_2 {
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

    private ButtonRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull AppCompatButton primaryButton, @NonNull AppCompatButton secondaryButton, @NonNull TextView title, @NonNull TextView caption) {
        this.rootView = rootView;
        this.icon = icon;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.title = title;
        this.caption = caption;
    }

    @NonNull
    public static ButtonRowBinding bind(@NonNull View rootView) {
        int id;
        id = ResourceIds.icon;
        ImageView icon = b_2.a(rootView, id);
        if (icon != null) {
            // The primary button is bound from ResourceIds.firstButton and the secondary from
            // ResourceIds.secondButton.
            id = ResourceIds.firstButton;
            AppCompatButton primaryButton = b_2.a(rootView, id);
            if (primaryButton != null) {
                id = ResourceIds.secondButton;
                AppCompatButton secondaryButton = b_2.a(rootView, id);
                if (secondaryButton != null) {
                    // The title field is bound from ResourceIds.text.
                    id = ResourceIds.text;
                    TextView title = b_2.a(rootView, id);
                    if (title != null) {
                        id = ResourceIds.caption;
                        TextView caption = b_2.a(rootView, id);
                        if (caption != null) {
                            return new ButtonRowBinding((ConstraintLayout) rootView, icon, primaryButton, secondaryButton, title, caption);
                        }
                    }
                }
            }
        }
        // id holds the first lookup that returned null, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
