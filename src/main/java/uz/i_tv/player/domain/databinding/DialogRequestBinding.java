/*
 * Binds the dialog_request layout, a CardView root with approve and cancel buttons plus message
 * and title text views. inflate creates the views and delegates to bind, which resolves all four
 * children by ID. The resulting binding exposes them as public final fields, and getRoot returns
 * the card. Binding either succeeds with every field non-null or throws, naming the child it could
 * not find.
 */
package uz.i_tv.player.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.domain.R;

public final class DialogRequestBinding implements ViewBinding {
    private final CardView rootView;
    public final AppCompatButton approve;
    public final AppCompatButton cancel;
    public final AppCompatTextView message;
    public final AppCompatTextView title;

    private DialogRequestBinding(CardView rootView, AppCompatButton approve, AppCompatButton cancel,
            AppCompatTextView message, AppCompatTextView title) {
        this.rootView = rootView;
        this.approve = approve;
        this.cancel = cancel;
        this.message = message;
        this.title = title;
    }

    /**
     * Lookups run in the order approve, cancel, message, title, each nested inside the previous
     * success. id is updated before every search, so it identifies the failing child. For example,
     * with approve and cancel present but message absent, id is R.id.message and the exception
     * names that resource. The root must be a CardView for the final cast to succeed.
     */
    public static DialogRequestBinding bind(View view) {
        int id = R.id.approve;
        AppCompatButton approve = (AppCompatButton) ViewBindings.findChildViewById(view, id);
        if (approve != null) {
            id = R.id.cancel;
            AppCompatButton cancel = (AppCompatButton) ViewBindings.findChildViewById(view, id);
            if (cancel != null) {
                id = R.id.message;
                AppCompatTextView message = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (message != null) {
                    id = R.id.title;
                    AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (title != null) {
                        return new DialogRequestBinding((CardView) view, approve, cancel, message, title);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * No parent is given, so the card is returned detached and without layout parameters from a
     * container.
     */
    public static DialogRequestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflation never attaches, so the parent only influences layout parameters. The view is added
     * manually when attachToParent is true, which then needs a non-null parent.
     */
    public static DialogRequestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_request, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
