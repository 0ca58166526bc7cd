/*
 * Holds typed references to the image and text children of a banner layout whose root is a
 * RelativeLayout, so callers reach them without repeated lookups. bind looks up each child by ID
 * in turn and builds the instance only when both are found. Otherwise it throws an exception that
 * names the first missing ID by its resource name.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

public final class BannerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final TextView bannerText;

    private BannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bannerImage,
            @NonNull TextView bannerText) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
        this.bannerText = bannerText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerBinding bind(@NonNull View rootView) {
        // The first missing child leaves the block and ends in the exception below.
        int id;
        // The labelled block lets each failed lookup jump straight to the shared error path, with
        // id still holding the ID that was not found.
        missingId: {
            id = R.id.bannerImage;
            ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                // If the image is absent, id stays R.id.bannerImage, so the message names that
                // resource and bannerText is never looked up.
                break missingId;
            }

            id = R.id.bannerText;
            TextView bannerText = ViewBindings.findChildViewById(rootView, id);
            if (bannerText == null) {
                break missingId;
            }

            // Reached only when both lookups returned non-null; the cast throws ClassCastException
            // if the root is not a RelativeLayout.
            return new BannerBinding((RelativeLayout) rootView, bannerImage, bannerText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
