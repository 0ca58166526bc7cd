/*
 * Wraps the item_keyboard layout, whose root is itself a single AppCompatButton. There are
 * therefore no children to look up, and the binding holds only that button, returned from getRoot.
 */
package uz.i_tv.player.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import uz.i_tv.player.domain.R;

public final class ItemKeyboardBinding implements ViewBinding {
    private final AppCompatButton rootView;

    private ItemKeyboardBinding(AppCompatButton rootView) {
        this.rootView = rootView;
    }

    /**
     * Only a null view is rejected here. A non-null view that is not an AppCompatButton fails at
     * the cast with ClassCastException.
     */
    public static ItemKeyboardBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemKeyboardBinding((AppCompatButton) view);
    }

    /**
     * Returns a detached button with no layout parameters from a parent.
     */
    public static ItemKeyboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public AppCompatButton getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, then adds the button to parent only when attachToParent is true. A null
     * parent is allowed only when it is false.
     */
    public static ItemKeyboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_keyboard, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
