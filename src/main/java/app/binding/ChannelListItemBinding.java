/*
 * Binds a channel list item layout with a ConstraintLayout root that holds an artwork image, a
 * RecyclerView of channels and a title. Both inflate overloads build the view from
 * R.layout.channel_list_item and hand it to bind. bind resolves the three children in order and
 * throws an exception naming the first absent ID. The one-argument inflate produces a detached
 * view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

public final class ChannelListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from the view under R.id.icon, not from an ID matching the field's own name.
     */
    @NonNull
    public final ImageView artwork;

    @NonNull
    public final RecyclerView channelList;

    @NonNull
    public final TextView title;

    private ChannelListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView artwork, @NonNull RecyclerView channelList,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.artwork = artwork;
        this.channelList = channelList;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChannelListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflated root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChannelListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so a given parent only supplies layout params;
        // attaching happens below, and bind then runs on the same root either way.
        View root = inflater.inflate(R.layout.channel_list_item, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChannelListItemBinding bind(@NonNull View rootView) {
        // The first missing child leaves the block and ends in the exception below.
        int id;
        missingId: {
            id = R.id.icon;
            ImageView artwork = ViewBindings.findChildViewById(rootView, id);
            if (artwork == null) {
                break missingId;
            }

            id = R.id.channelList;
            RecyclerView channelList = ViewBindings.findChildViewById(rootView, id);
            if (channelList == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ChannelListItemBinding((ConstraintLayout) rootView, artwork, channelList,
                    title);
        }
        // id holds the first lookup that failed; for example, if the icon is found but the list is
        // not, it is R.id.channelList, and the title lookup is skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
