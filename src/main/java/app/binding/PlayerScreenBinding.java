/*
 * Binds the main player screen layout, whose ConstraintLayout root holds a Media3 PlayerView and a
 * Lottie loading animation. It also holds a TimeLineRecyclerView, RecyclerViews, a leanback
 * HorizontalGridView, a NestedScrollView, ConstraintLayout Group and Guideline helpers, and many
 * text, image and button views. The inflate overloads create the layout from
 * LayoutIds.playerScreen and hand the root to bind. bind resolves each child by resource ID in one
 * long fixed sequence and constructs the binding only after the last lookup succeeds. Every
 * exposed field is final and set once in the private constructor, so a binding describes one
 * inflated tree for its whole life.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.leanback.widget.HorizontalGridView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import uz.i_tv.player.third_party_library.sticky_header_recyclerview.TimeLineRecyclerView;
import uz.i_tv.player.tv.LayoutIds;
import uz.i_tv.player.tv.ResourceIds;

public final class PlayerScreenBinding implements ViewBinding {
    /**
     * The root passed to bind, returned by getRoot; contentLayout refers to this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TimeLineRecyclerView timeLine;

    @NonNull
    public final TextView title;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final TextView subtitle;

    /**
     * Typed as plain View, so the layout may use any view class for this ID; bind only checks that
     * the view exists.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final View overlay;

    @NonNull
    public final TextView duration;

    @NonNull
    public final TextView description;

    @NonNull
    public final ConstraintLayout controlsLayout;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final CardView cardContainer;

    @NonNull
    public final TextView label;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView price;

    @NonNull
    public final ImageView icon;

    /**
     * A ConstraintLayout Group draws nothing itself. Changing its visibility changes the
     * visibility of the views it references in the layout.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final TextView caption;

    @NonNull
    public final AppCompatButton playButton;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final View progressTrack;

    @NonNull
    public final CheckBox favoriteCheck;

    /**
     * A Guideline is an invisible anchor that other views constrain against; it takes no part in
     * drawing or input.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final ImageView posterImage;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Not looked up by ID: bind fills it with the root itself, so contentLayout and getRoot()
     * return the same instance.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * The Media3 PlayerView shows nothing until a Player is set on it; bind only finds the view.
     */
    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final View touchArea;

    @NonNull
    public final Group controlsGroup;

    @NonNull
    public final View shadow;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final RecyclerView episodeList;

    @NonNull
    public final TextView seasonText;

    /**
     * A leanback HorizontalGridView, a RecyclerView subclass that lays its items out in a
     * horizontal row.
     */
    @NonNull
    public final HorizontalGridView gridView;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ImageView nextIcon;

    @NonNull
    public final ImageView previousIcon;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatButton secondaryButton;

    @NonNull
    public final AppCompatButton tertiaryButton;

    @NonNull
    public final TextView footerText;

    /**
     * Receives views in exactly the order bind finds them. Many parameters share a type (TextView,
     * ImageView, View, AppCompatButton), so swapping two arguments would still compile and
     * silently wire the wrong views.
     */
    private PlayerScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull TimeLineRecyclerView timeLine, @NonNull TextView title,
            @NonNull LottieAnimationView loadingAnimation, @NonNull TextView subtitle,
            @NonNull View divider, @NonNull View overlay, @NonNull TextView duration,
            @NonNull TextView description, @NonNull ConstraintLayout controlsLayout,
            @NonNull ImageView thumbnail, @NonNull CardView cardContainer, @NonNull TextView label,
            @NonNull RecyclerView recyclerView, @NonNull View separator, @NonNull TextView price,
            @NonNull ImageView icon, @NonNull Group group, @NonNull TextView caption,
            @NonNull AppCompatButton playButton, @NonNull TextView timeText,
            @NonNull View progressTrack, @NonNull CheckBox favoriteCheck,
            @NonNull Guideline guideline, @NonNull TextView headerText,
            @NonNull ImageView posterImage, @NonNull TextView summaryText,
            @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout contentLayout,
            @NonNull PlayerView playerView, @NonNull View touchArea, @NonNull Group controlsGroup,
            @NonNull View shadow, @NonNull ImageView logo, @NonNull RatingBar ratingBar,
            @NonNull TextView infoText, @NonNull RecyclerView episodeList,
            @NonNull TextView seasonText, @NonNull HorizontalGridView gridView,
            @NonNull TextView countText, @NonNull ImageView nextIcon, @NonNull ImageView previousIcon,
            @NonNull ImageView closeIcon, @NonNull CardView cardView,
            @NonNull AppCompatButton secondaryButton, @NonNull AppCompatButton tertiaryButton,
            @NonNull TextView footerText) {
        this.rootView = rootView;
        this.timeLine = timeLine;
        this.title = title;
        this.loadingAnimation = loadingAnimation;
        this.subtitle = subtitle;
        this.divider = divider;
        this.overlay = overlay;
        this.duration = duration;
        this.description = description;
        this.controlsLayout = controlsLayout;
        this.thumbnail = thumbnail;
        this.cardContainer = cardContainer;
        this.label = label;
        this.recyclerView = recyclerView;
        this.separator = separator;
        this.price = price;
        this.icon = icon;
        this.group = group;
        this.caption = caption;
        this.playButton = playButton;
        this.timeText = timeText;
        this.progressTrack = progressTrack;
        this.favoriteCheck = favoriteCheck;
        this.guideline = guideline;
        this.headerText = headerText;
        this.posterImage = posterImage;
        this.summaryText = summaryText;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.playerView = playerView;
        this.touchArea = touchArea;
        this.controlsGroup = controlsGroup;
        this.shadow = shadow;
        this.logo = logo;
        this.ratingBar = ratingBar;
        this.infoText = infoText;
        this.episodeList = episodeList;
        this.seasonText = seasonText;
        this.gridView = gridView;
        this.countText = countText;
        this.nextIcon = nextIcon;
        this.previousIcon = previousIcon;
        this.closeIcon = closeIcon;
        this.cardView = cardView;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.footerText = footerText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done below rather than by the inflater, because inflate with attach set to
        // true returns the parent instead of the layout root, and bind needs the root. Passing
        // parent still lets the inflater create matching layout params.
        View root = inflater.inflate(LayoutIds.playerScreen, parent, false);
        // parent must be non-null whenever attachToParent is true; addView is called on it with no
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, the root stays added to parent, since attaching happened first.
        return bind(root);
    }

    @NonNull
    public static PlayerScreenBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first one missing ends in the exception below.
        int id;
        missingId: {
            // Lookups run top to bottom, and only the earliest absent ID in this sequence is
            // reported. For example, a layout lacking both title and footerText reports the title.
            id = ResourceIds.timeLineId;
            TimeLineRecyclerView timeLine = (TimeLineRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (timeLine == null) {
                break missingId;
            }

            id = ResourceIds.titleId;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ResourceIds.loadingAnimationId;
            LottieAnimationView loadingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (loadingAnimation == null) {
                break missingId;
            }

            id = ResourceIds.subtitleId;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = ResourceIds.dividerId;
            // No cast here: divider, overlay, separator, progressTrack, touchArea and shadow
            // accept any view class, so only their presence is checked.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ResourceIds.overlayId;
            View overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            id = ResourceIds.durationId;
            TextView duration = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            id = ResourceIds.descriptionId;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            // A view found with the wrong class is not reported by the missing-ID path. The cast
            // throws ClassCastException instead, for example if this ID belonged to a FrameLayout.
            id = ResourceIds.controlsLayoutId;
            ConstraintLayout controlsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (controlsLayout == null) {
                break missingId;
            }

            id = ResourceIds.thumbnailId;
            ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = ResourceIds.cardContainerId;
            CardView cardContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardContainer == null) {
                break missingId;
            }

            id = ResourceIds.labelId;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = ResourceIds.recyclerViewId;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ResourceIds.separatorId;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = ResourceIds.priceId;
            TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = ResourceIds.iconId;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // Group, and Guideline further down, are ConstraintLayout helpers, yet they are found
            // by ID like any other child and must exist in the layout.
            id = ResourceIds.groupId;
            Group group = (Group) ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = ResourceIds.captionId;
            TextView caption = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (caption == null) {
                break missingId;
            }

            id = ResourceIds.playButtonId;
            AppCompatButton playButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            id = ResourceIds.timeTextId;
            TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = ResourceIds.progressTrackId;
            View progressTrack = ViewBindings.findChildViewById(rootView, id);
            if (progressTrack == null) {
                break missingId;
            }

            id = ResourceIds.favoriteCheckId;
            CheckBox favoriteCheck = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (favoriteCheck == null) {
                break missingId;
            }

            id = ResourceIds.guidelineId;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = ResourceIds.headerTextId;
            TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = ResourceIds.posterImageId;
            ImageView posterImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (posterImage == null) {
                break missingId;
            }

            id = ResourceIds.summaryTextId;
            TextView summaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missingId;
            }

            id = ResourceIds.scrollViewId;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // Assigned from the root with no ID lookup and no null check, so it can never be the
            // reported missing view. The cast runs mid-sequence: a root that is not a
            // ConstraintLayout, with all earlier children present, fails here with
            // ClassCastException before the player view is checked.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            // id was left on scrollViewId across the contentLayout step, so each break below still
            // leaves id on the ID just searched.
            id = ResourceIds.playerViewId;
            PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = ResourceIds.touchAreaId;
            View touchArea = ViewBindings.findChildViewById(rootView, id);
            if (touchArea == null) {
                break missingId;
            }

            id = ResourceIds.controlsGroupId;
            Group controlsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (controlsGroup == null) {
                break missingId;
            }

            id = ResourceIds.shadowId;
            View shadow = ViewBindings.findChildViewById(rootView, id);
            if (shadow == null) {
                break missingId;
            }

            id = ResourceIds.logoId;
            ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = ResourceIds.ratingBarId;
            RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = ResourceIds.infoTextId;
            TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = ResourceIds.episodeListId;
            RecyclerView episodeList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (episodeList == null) {
                break missingId;
            }

            id = ResourceIds.seasonTextId;
            TextView seasonText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (seasonText == null) {
                break missingId;
            }

            // Cast to the leanback class, so a plain RecyclerView under this ID would throw
            // ClassCastException.
            id = ResourceIds.gridViewId;
            HorizontalGridView gridView = (HorizontalGridView) ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            id = ResourceIds.countTextId;
            TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = ResourceIds.nextIconId;
            ImageView nextIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (nextIcon == null) {
                break missingId;
            }

            id = ResourceIds.previousIconId;
            ImageView previousIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (previousIcon == null) {
                break missingId;
            }

            id = ResourceIds.closeIconId;
            ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = ResourceIds.cardViewId;
            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = ResourceIds.secondaryButtonId;
            AppCompatButton secondaryButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = ResourceIds.tertiaryButtonId;
            AppCompatButton tertiaryButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (tertiaryButton == null) {
                break missingId;
            }

            id = ResourceIds.footerTextId;
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // The argument list mirrors the constructor's parameter order, and the first argument
            // and contentLayout are the same root view.
            return new PlayerScreenBinding((ConstraintLayout) rootView, timeLine, title,
                    loadingAnimation, subtitle, divider, overlay, duration, description,
                    controlsLayout, thumbnail, cardContainer, label, recyclerView, separator,
                    price, icon, group, caption, playButton, timeText, progressTrack, favoriteCheck,
                    guideline, headerText, posterImage, summaryText, scrollView, contentLayout,
                    playerView, touchArea, controlsGroup, shadow, logo, ratingBar, infoText,
                    episodeList, seasonText, gridView, countText, nextIcon, previousIcon, closeIcon,
                    cardView, secondaryButton, tertiaryButton, footerText);
        }
        // getResourceName maps the integer ID to its package:type/entry name. For an ID the
        // resources cannot resolve, it throws Resources.NotFoundException instead, and the message
        // below is never built.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown as a NullPointerException with the entry name appended. For
        // example, a layout lacking only the footer text yields a message ending with the
        // footerText entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
