/*
 * Inflates the details layout and binds fifteen child views of its ConstraintLayout root into
 * public final fields. These are nine TextViews (title, genre, year, runtime, cast, director,
 * rating, description and footer), a poster image, four ConstraintLayouts and a LinearLayout.
 * inflate creates the root from ResourceIds2.details and hands it to bind, which fetches the views
 * one by one and constructs the binding only when every lookup succeeds. Several fields are filled
 * from ids whose names differ from the field, so the id used in bind, not the field name, decides
 * which view a field holds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;
import uz.i_tv.player.tv.ResourceIds2;

public final class DetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under ResourceIds.detailsTitleText rather than the shared titleText id, which bind
     * uses for footerText instead.
     */
    @NonNull
    public final TextView titleText;
    /**
     * Filled from the constructor's headerLayout argument, which is the view with id
     * ResourceIds.ageLayout.
     */
    @NonNull
    public final ConstraintLayout ageLayout;
    /**
     * Found under ResourceIds.iconView, the same id ItemInfoBinding and TrackSelectionBinding use
     * for their images.
     */
    @NonNull
    public final ImageView posterImage;
    /**
     * Holds the LinearLayout with id ResourceIds.deleteProfile, passed in as the constructor's
     * infoRow argument.
     */
    @NonNull
    public final LinearLayout deleteProfile;
    @NonNull
    public final TextView genreText;
    @NonNull
    public final TextView yearText;
    @NonNull
    public final TextView runtimeText;
    @NonNull
    public final TextView castText;
    @NonNull
    public final TextView directorText;
    /**
     * Holds the view found under ResourceIds.nameLayout.
     */
    @NonNull
    public final ConstraintLayout ratingLayout;
    @NonNull
    public final TextView ratingValue;
    /**
     * Holds the view found under ResourceIds.pinCodeLayout.
     */
    @NonNull
    public final ConstraintLayout descriptionLayout;
    @NonNull
    public final TextView descriptionText;
    /**
     * Holds the view found under ResourceIds.hotelModeLayout.
     */
    @NonNull
    public final ConstraintLayout footerLayout;
    /**
     * Found under the shared ResourceIds.titleText id; if the layout reuses that id, the first
     * match the search reaches is the one stored here.
     */
    @NonNull
    public final TextView footerText;

    /**
     * Nine of the arguments are TextViews, so bind's call must keep this exact order: swapping two
     * of them still compiles but puts each view in the other's field.
     */
    private DetailsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView titleText,
            @NonNull ConstraintLayout headerLayout,
            @NonNull ImageView posterImage,
            @NonNull LinearLayout infoRow,
            @NonNull TextView genreText,
            @NonNull TextView yearText,
            @NonNull TextView runtimeText,
            @NonNull TextView castText,
            @NonNull TextView directorText,
            @NonNull ConstraintLayout ratingLayout,
            @NonNull TextView ratingValue,
            @NonNull ConstraintLayout descriptionLayout,
            @NonNull TextView descriptionText,
            @NonNull ConstraintLayout footerLayout,
            @NonNull TextView footerText
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.ageLayout = headerLayout;
        this.posterImage = posterImage;
        this.deleteProfile = infoRow;
        this.genreText = genreText;
        this.yearText = yearText;
        this.runtimeText = runtimeText;
        this.castText = castText;
        this.directorText = directorText;
        this.ratingLayout = ratingLayout;
        this.ratingValue = ratingValue;
        this.descriptionLayout = descriptionLayout;
        this.descriptionText = descriptionText;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root is created with no parent and left
     * detached.
     */
    @NonNull
    public static DetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is passed as false so the inflater can use parent to build the root's
        // layout params, while attaching stays under the explicit step below.
        View root = inflater.inflate(ResourceIds2.details, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws for a missing view, a root already added above stays in parent.
        return bind(root);
    }

    @NonNull
    public static DetailsBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order and id always holds the one in progress; the first null
        // ends the chain and leaves id naming that view for the exception.
        int id;
        id = ResourceIds.detailsTitleText;
        // Each cast assumes the view type declared for that id's field; a view of another type
        // throws ClassCastException at its cast rather than reaching the missing-view error.
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = ResourceIds.ageLayout;
            ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerLayout != null) {
                id = ResourceIds.iconView;
                ImageView posterImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (posterImage != null) {
                    id = ResourceIds.deleteProfile;
                    LinearLayout infoRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (infoRow != null) {
                        id = ResourceIds.genreText;
                        TextView genreText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (genreText != null) {
                            id = ResourceIds.yearText;
                            TextView yearText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (yearText != null) {
                                id = ResourceIds.runtimeText;
                                TextView runtimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (runtimeText != null) {
                                    id = ResourceIds.castText;
                                    TextView castText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (castText != null) {
                                        id = ResourceIds.directorText;
                                        TextView directorText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (directorText != null) {
                                            id = ResourceIds.nameLayout;
                                            // Example: if the layout lacks ResourceIds.nameLayout,
                                            // the exception message names nameLayout even though
                                            // the field it fills is ratingLayout.
                                            ConstraintLayout ratingLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (ratingLayout != null) {
                                                id = ResourceIds.ratingValue;
                                                TextView ratingValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (ratingValue != null) {
                                                    id = ResourceIds.pinCodeLayout;
                                                    ConstraintLayout descriptionLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (descriptionLayout != null) {
                                                        id = ResourceIds.descriptionText;
                                                        TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (descriptionText != null) {
                                                            id = ResourceIds.hotelModeLayout;
                                                            ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (footerLayout != null) {
                                                                id = ResourceIds.titleText;
                                                                // This is the last lookup; only when it too is
                                                                // non-null does the binding get built.
                                                                TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (footerText != null) {
                                                                    // The root cast throws ClassCastException unless
                                                                    // rootView is a ConstraintLayout.
                                                                    return new DetailsBinding(
                                                                            (ConstraintLayout) rootView,
                                                                            titleText,
                                                                            headerLayout,
                                                                            posterImage,
                                                                            infoRow,
                                                                            genreText,
                                                                            yearText,
                                                                            runtimeText,
                                                                            castText,
                                                                            directorText,
                                                                            ratingLayout,
                                                                            ratingValue,
                                                                            descriptionLayout,
                                                                            descriptionText,
                                                                            footerLayout,
                                                                            footerText
                                                                    );
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: every view up to descriptionText is found but hotelModeLayout is not, so id is
        // ResourceIds.hotelModeLayout and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
