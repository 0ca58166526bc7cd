/*
 * Binds a layout with a LinearLayout root and a single required TextView, found under
 * ResourceIds.text and exposed as title; bind throws if that child is absent.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;

public final class CaptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    private CaptionBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CaptionBinding bind(@NonNull View rootView) {
        int id;
        id = ResourceIds.text;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            // The cast to LinearLayout throws ClassCastException for any other root type.
            return new CaptionBinding((LinearLayout) rootView, title);
        }
        // Only one lookup happens, so this message always names ResourceIds.text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
