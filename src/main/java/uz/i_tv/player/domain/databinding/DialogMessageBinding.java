/*
 * Binds the dialog_message layout, which has a ConstraintLayout root holding an approve button and
 * message and title text views. Both inflate overloads finish in bind, which resolves each child
 * by ID before building the binding. The binding then exposes the children as public final fields
 * and the root through getRoot. If any child is absent, bind throws instead of returning a binding
 * with null fields.
 */
package uz.i_tv.player.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.domain.R;

public final class DialogMessageBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatButton approve;
    public final AppCompatTextView message;
    public final AppCompatTextView title;

    private DialogMessageBinding(ConstraintLayout rootView, AppCompatButton approve, AppCompatTextView message,
            AppCompatTextView title) {
        this.rootView = rootView;
        this.approve = approve;
        this.message = message;
        this.title = title;
    }

    /**
     * Searches approve, then message, then title. id is reassigned before each lookup, so the
     * failure message names the first child missing. For instance, a layout lacking only title
     * reports title's resource name. A root that is not a ConstraintLayout fails at the cast.
     */
    public static DialogMessageBinding bind(View view) {
        int id = R.id.approve;
        AppCompatButton approve = (AppCompatButton) ViewBindings.findChildViewById(view, id);
        if (approve != null) {
            id = R.id.message;
            AppCompatTextView message = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (message != null) {
                id = R.id.title;
                AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    return new DialogMessageBinding((ConstraintLayout) view, approve, message, title);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Convenience form with no parent and no attachment, for callers that place the view
     * themselves.
     */
    public static DialogMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Always inflates detached so the parent can supply layout parameters, and attaches only on
     * request. attachToParent true requires a non-null parent, because parent.addView is called
     * directly.
     */
    public static DialogMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_message, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
