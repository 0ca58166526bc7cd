/*
 * Binds the error_toast_tv layout, a CardView root containing an image and a text view. inflate
 * creates the views and calls bind, which finds the two children by ID. The root card is exposed
 * both through getRoot and through the toastLayoutRoot field. If either child is missing, bind
 * throws and names it.
 */
package uz.i_tv.player.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.domain.R;

public final class ErrorToastTvBinding implements ViewBinding {
    private final CardView rootView;
    public final ImageView image;
    public final TextView text;
    /**
     * Always the same object as rootView, because bind passes the root card for both constructor
     * arguments.
     */
    public final CardView toastLayoutRoot;

    private ErrorToastTvBinding(CardView rootView, ImageView image, TextView text, CardView toastLayoutRoot) {
        this.rootView = rootView;
        this.image = image;
        this.text = text;
        this.toastLayoutRoot = toastLayoutRoot;
    }

    /**
     * Checks image first, then text. id tracks the current lookup, so a missing text reports
     * text's resource name. The view must be a CardView, or the cast fails.
     */
    public static ErrorToastTvBinding bind(View view) {
        int id = R.id.image;
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);
        if (image != null) {
            id = R.id.text;
            TextView text = (TextView) ViewBindings.findChildViewById(view, id);
            if (text != null) {
                // The root view is also the toast layout root
                CardView toastLayoutRoot = (CardView) view;
                return new ErrorToastTvBinding(toastLayoutRoot, image, text, toastLayoutRoot);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent and returns the card unattached.
     */
    public static ErrorToastTvBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Keeps the parent only for layout parameters during inflation and attaches afterwards on
     * request. attachToParent true requires a non-null parent.
     */
    public static ErrorToastTvBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.error_toast_tv, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
