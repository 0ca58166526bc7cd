/*
 * Gives typed access to a panel with a heading, two AppCompatButtons, an icon and two captions
 * under a ConstraintLayout root. bind checks the six children one by one in field order and stops
 * at the first missing one. It then throws through missingId with that ID's resource name, so the
 * constructor runs only once all six are found. No inflate method is offered, so the caller must
 * supply an already inflated root.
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

import uz.i_tv.player.tv.R;

public final class ControlsPanelBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView heading;
    /**
     * findChildViewById is generic, so a view under this ID that is not an AppCompatButton fails
     * with ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final AppCompatButton secondaryButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView captionOne;
    @NonNull
    public final TextView captionTwo;

    private ControlsPanelBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView heading,
            @NonNull AppCompatButton primaryButton,
            @NonNull AppCompatButton secondaryButton,
            @NonNull ImageView iconView,
            @NonNull TextView captionOne,
            @NonNull TextView captionTwo) {
        this.rootView = rootView;
        this.heading = heading;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconView = iconView;
        this.captionOne = captionOne;
        this.captionTwo = captionTwo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ControlsPanelBinding bind(@NonNull View view) {
        // id is reassigned before every lookup, so it always matches the view being checked when
        // missingId is called.
        int id;
        id = R.id.heading;
        TextView heading = ViewBindings.findChildViewById(view, id);
        if (heading == null) {
            throw missingId(view, id);
        }

        id = R.id.primaryButton;
        AppCompatButton primaryButton = ViewBindings.findChildViewById(view, id);
        if (primaryButton == null) {
            throw missingId(view, id);
        }

        id = R.id.secondaryButton;
        AppCompatButton secondaryButton = ViewBindings.findChildViewById(view, id);
        if (secondaryButton == null) {
            throw missingId(view, id);
        }

        id = R.id.iconView;
        ImageView iconView = ViewBindings.findChildViewById(view, id);
        if (iconView == null) {
            throw missingId(view, id);
        }

        // If heading through iconView exist but captionOne does not, the exception names
        // captionOne and captionTwo is never looked up.
        id = R.id.captionOne;
        TextView captionOne = ViewBindings.findChildViewById(view, id);
        if (captionOne == null) {
            throw missingId(view, id);
        }

        id = R.id.captionTwo;
        TextView captionTwo = ViewBindings.findChildViewById(view, id);
        if (captionTwo == null) {
            throw missingId(view, id);
        }

        // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
        // here, after all six lookups have succeeded.
        return new ControlsPanelBinding((ConstraintLayout) view, heading,
                primaryButton, secondaryButton, iconView, captionOne, captionTwo);
    }

    /**
     * Builds the exception without throwing it, so each call site can use throw and the compiler
     * sees that path as terminal.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View view, int id) {
        String name = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
