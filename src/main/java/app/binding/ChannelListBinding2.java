/*
 * Binds a LinearLayout row made of a HorizontalGridView and a title TextView. bind finds the grid,
 * then the title, and builds the binding only when both exist; otherwise it throws with the
 * resource name of the first id that returned null.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.leanback.widget.HorizontalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;

public final class ChannelListBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HorizontalGridView historyRV;
    @NonNull
    public final TextView title;

    private ChannelListBinding2(
            @NonNull LinearLayout rootView,
            @NonNull HorizontalGridView historyRV,
            @NonNull TextView title
    ) {
        this.rootView = rootView;
        this.historyRV = historyRV;
        this.title = title;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChannelListBinding2 bind(@NonNull View rootView) {
        int id;
        id = ResourceIds.itemGrid;
        // A null grid skips the title lookup entirely, so id stays itemGrid for the error.
        HorizontalGridView historyRV = (HorizontalGridView) ViewBindings.findChildViewById(rootView, id);
        if (historyRV != null) {
            // title is looked up under the shared titleText id. The layout must give that id
            // to the row title.
            id = ResourceIds.titleText;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                // ClassCastException here if the row's root is not a LinearLayout.
                return new ChannelListBinding2(
                        (LinearLayout) rootView,
                        historyRV,
                        title
                );
            }
        }
        // Both ids come from ResourceIds, so getResourceName turns the failing one into its full
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
