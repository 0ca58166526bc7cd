/*
 * Binds a ConstraintLayout-rooted layout with one required message TextView, and throws a
 * NullPointerException naming its ID if that view is absent.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ViewIds;

public final class TitleOnlyBinding implements ViewBinding {
    public final TextView messageText;
    private final ConstraintLayout rootView;

    private TitleOnlyBinding(ConstraintLayout rootView, TextView textView) {
        this.rootView = rootView;
        this.messageText = textView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Uses a single lookup, so no nesting is needed. A null result goes straight to the error, and
     * the root is cast to ConstraintLayout only on success.
     */
    public static TitleOnlyBinding bind(View view) {
        int i = ViewIds.titleOnlyText;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            return new TitleOnlyBinding((ConstraintLayout) view, textView);
        }
        // i still holds titleOnlyText, so the message always names that resource.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
