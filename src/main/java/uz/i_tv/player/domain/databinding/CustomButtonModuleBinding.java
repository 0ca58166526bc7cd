/*
 * Binds the custom_button_module layout. inflate builds the view tree and passes it to bind, which
 * finds the card button, image and text children by ID and wraps them together with the
 * ConstraintLayout root. Callers then reach the children through the public final fields and the
 * root through getRoot. A missing child stops binding with an exception, so no partly filled
 * binding is ever returned.
 */
package uz.i_tv.player.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.domain.R;

public final class CustomButtonModuleBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final CardView button;
    public final ImageView img;
    public final TextView text;

    private CustomButtonModuleBinding(ConstraintLayout rootView, CardView button, ImageView img, TextView text) {
        this.rootView = rootView;
        this.button = button;
        this.img = img;
        this.text = text;
    }

    /**
     * Looks up children in the order button, img, text, and id always holds the ID searched last.
     * For example, if button is found but img is not, the exception names img's resource. The view
     * must be the layout's ConstraintLayout root, or the cast throws ClassCastException.
     */
    public static CustomButtonModuleBinding bind(View view) {
        int id = R.id.button;
        CardView button = (CardView) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.img;
            ImageView img = (ImageView) ViewBindings.findChildViewById(view, id);
            if (img != null) {
                id = R.id.text;
                TextView text = (TextView) ViewBindings.findChildViewById(view, id);
                if (text != null) {
                    return new CustomButtonModuleBinding((ConstraintLayout) view, button, img, text);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Passes no parent, so the inflated root gets no layout parameters from a container and is not
     * attached.
     */
    public static CustomButtonModuleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachment off so that the parent only supplies layout parameters, then adds
     * the view by hand when attachToParent is true. The parent must be non-null in that case.
     */
    public static CustomButtonModuleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.custom_button_module, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
