/*
 * Binds the item_keyboard_number layout, a ConstraintLayout holding a backspace image button and
 * done and number buttons. inflate builds the views and delegates to bind, which resolves each key
 * by ID before constructing the binding. Callers reach the keys through the public final fields.
 * If any key is missing, bind throws rather than returning a partial binding.
 */
package uz.i_tv.player.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.domain.R;

public final class ItemKeyboardNumberBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatImageButton keyBackspace;
    public final AppCompatButton keyDone;
    public final AppCompatButton keyNumber;

    private ItemKeyboardNumberBinding(ConstraintLayout rootView, AppCompatImageButton keyBackspace,
            AppCompatButton keyDone, AppCompatButton keyNumber) {
        this.rootView = rootView;
        this.keyBackspace = keyBackspace;
        this.keyDone = keyDone;
        this.keyNumber = keyNumber;
    }

    /**
     * Searches key_backspace, then key_done, then key_number, reassigning id before each search so
     * the error names the first key not found. For example, a layout lacking key_done but having
     * the other two reports key_done. The root must be a ConstraintLayout for the cast to work.
     */
    public static ItemKeyboardNumberBinding bind(View view) {
        int id = R.id.key_backspace;
        AppCompatImageButton keyBackspace = (AppCompatImageButton) ViewBindings.findChildViewById(view, id);
        if (keyBackspace != null) {
            id = R.id.key_done;
            AppCompatButton keyDone = (AppCompatButton) ViewBindings.findChildViewById(view, id);
            if (keyDone != null) {
                id = R.id.key_number;
                AppCompatButton keyNumber = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                if (keyNumber != null) {
                    return new ItemKeyboardNumberBinding((ConstraintLayout) view, keyBackspace, keyDone, keyNumber);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Delegates with no parent, so the returned root is detached and gets no container layout
     * parameters.
     */
    public static ItemKeyboardNumberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching so the parent only supplies layout parameters, then attaches
     * manually if asked. attachToParent true needs a non-null parent.
     */
    public static ItemKeyboardNumberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_keyboard_number, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
