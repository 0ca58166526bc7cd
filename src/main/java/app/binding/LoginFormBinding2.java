/*
 * Binds a ConstraintLayout-rooted form with an icon, an EditText, an action button and three
 * TextViews. bind resolves the six children by ID in sequence and returns the binding only when
 * all are found; otherwise it throws with the first missing ID's name. The caller inflates the
 * layout and keeps the binding to reach inputField, actionButton and the text views without
 * further lookups.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;

public final class LoginFormBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final TextView caption;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView title;

    /**
     * The parameter order is icon, title, inputField, actionButton, label, caption. With three
     * TextViews among them, slot position is the only thing keeping them apart.
     */
    private LoginFormBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull TextView title, @NonNull EditText inputField, @NonNull AppCompatButton actionButton, @NonNull TextView label, @NonNull TextView caption) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.inputField = inputField;
        this.actionButton = actionButton;
        this.label = label;
        this.caption = caption;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginFormBinding2 bind(@NonNull View rootView) {
        // id tracks the current lookup, so the failure path below can report which view was
        // missing.
        int id;
        id = ResourceIds.icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            // title comes from ResourceIds.formTitle and label from ResourceIds.formLabel.
            id = ResourceIds.formTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = ResourceIds.inputField;
                EditText inputField = ViewBindings.findChildViewById(rootView, id);
                if (inputField != null) {
                    id = ResourceIds.actionButton;
                    AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
                    if (actionButton != null) {
                        id = ResourceIds.formLabel;
                        TextView label = ViewBindings.findChildViewById(rootView, id);
                        if (label != null) {
                            // The caption field is bound to ResourceIds.title.
                            // RecyclerCardBinding, VerticalListBinding2 and PlayerSettingsBinding2
                            // use that same ID for other fields.
                            id = ResourceIds.title;
                            TextView caption = ViewBindings.findChildViewById(rootView, id);
                            if (caption != null) {
                                return new LoginFormBinding2((ConstraintLayout) rootView, icon, title, inputField, actionButton, label, caption);
                            }
                        }
                    }
                }
            }
        }
        // Example: a layout without the button leaves id at ResourceIds.actionButton, and label
        // and caption are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
