/*
 * Binds a program guide row: a ConstraintLayout root with a RecyclerView, a channel logo and three
 * text views. inflate builds the row from R.layout.epg_row and passes it to bind. bind resolves
 * the five children in order and, on the first absent one, throws an exception naming that
 * resource. Several fields are filled from IDs that differ from their names, as noted on each
 * field.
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

public final class EpgRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView epgList;

    /**
     * Filled from the view under R.id.icon.
     */
    @NonNull
    public final ImageView channelLogo;

    /**
     * Filled from the view under R.id.subtitle.
     */
    @NonNull
    public final TextView channelName;

    @NonNull
    public final TextView currentProgram;

    /**
     * Filled from the view under R.id.title.
     */
    @NonNull
    public final TextView nextProgram;

    private EpgRowBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView epgList,
            @NonNull ImageView channelLogo, @NonNull TextView channelName,
            @NonNull TextView currentProgram, @NonNull TextView nextProgram) {
        this.rootView = rootView;
        this.epgList = epgList;
        this.channelLogo = channelLogo;
        this.channelName = channelName;
        this.currentProgram = currentProgram;
        this.nextProgram = nextProgram;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EpgRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached row that gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EpgRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params and attaching is done separately below, so
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.epg_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EpgRowBinding bind(@NonNull View rootView) {
        // The first missing child leaves the block and ends in the exception below.
        int id;
        // Lookup order decides which ID is reported: epgList is checked first, so a layout missing
        // both the list and the logo reports the list.
        missingId: {
            id = R.id.epgList;
            RecyclerView epgList = ViewBindings.findChildViewById(rootView, id);
            if (epgList == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView channelLogo = ViewBindings.findChildViewById(rootView, id);
            if (channelLogo == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView channelName = ViewBindings.findChildViewById(rootView, id);
            if (channelName == null) {
                break missingId;
            }

            id = R.id.currentProgram;
            TextView currentProgram = ViewBindings.findChildViewById(rootView, id);
            if (currentProgram == null) {
                break missingId;
            }

            id = R.id.title;
            TextView nextProgram = ViewBindings.findChildViewById(rootView, id);
            if (nextProgram == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the cast requires a ConstraintLayout
            // root.
            return new EpgRowBinding((ConstraintLayout) rootView, epgList, channelLogo,
                    channelName, currentProgram, nextProgram);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
