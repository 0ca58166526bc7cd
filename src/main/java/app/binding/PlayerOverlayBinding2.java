/*
 * Inflates the player overlay layout and binds eight views under its ConstraintLayout root. They
 * are an action button, a controls layout, a horizontal episode grid, a title, a Lottie loading
 * animation, a media3 PlayerView and two time texts. inflate creates the root from
 * ResourceIds2.player_overlay and passes it to bind, which finds the views in a fixed order. The
 * binding is built only when all are present; otherwise bind throws with the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.HorizontalGridView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import uz.i_tv.player.tv.ResourceIds;
import uz.i_tv.player.tv.ResourceIds2;

public final class PlayerOverlayBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final ConstraintLayout controlsLayout;
    @NonNull
    public final HorizontalGridView episodeList;
    /**
     * Found under ResourceIds.overlayTitleText rather than the shared titleText id.
     */
    @NonNull
    public final TextView titleText;
    /**
     * Must be a LottieAnimationView from the Lottie library, or the cast in bind throws.
     */
    @NonNull
    public final LottieAnimationView loadingAnimation;
    /**
     * A media3 PlayerView; the binding only holds it and attaches no player.
     */
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView durationText;

    /**
     * timeText and durationText are both TextViews alongside titleText in this list, so bind's
     * argument order alone keeps them apart.
     */
    private PlayerOverlayBinding2(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton actionButton,
            @NonNull ConstraintLayout controlsLayout,
            @NonNull HorizontalGridView episodeList,
            @NonNull TextView titleText,
            @NonNull LottieAnimationView loadingAnimation,
            @NonNull PlayerView playerView,
            @NonNull TextView timeText,
            @NonNull TextView durationText
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.controlsLayout = controlsLayout;
        this.episodeList = episodeList;
        this.titleText = titleText;
        this.loadingAnimation = loadingAnimation;
        this.playerView = playerView;
        this.timeText = timeText;
        this.durationText = durationText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): no parent and nothing attached.
     */
    @NonNull
    public static PlayerOverlayBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerOverlayBinding2 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so parent only shapes the root's layout params; attaching is done
        // below when requested.
        View root = inflater.inflate(ResourceIds2.player_overlay, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // A bind failure after addView leaves the root attached to parent.
        return bind(root);
    }

    @NonNull
    public static PlayerOverlayBinding2 bind(@NonNull View rootView) {
        // id holds the lookup in progress, so the exception names the first view that returned
        // null.
        int id;
        id = ResourceIds.actionButton;
        AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = ResourceIds.controlsLayout;
            ConstraintLayout controlsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (controlsLayout != null) {
                id = ResourceIds.episodeList;
                HorizontalGridView episodeList = (HorizontalGridView) ViewBindings.findChildViewById(rootView, id);
                if (episodeList != null) {
                    id = ResourceIds.overlayTitleText;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = ResourceIds.loadingAnimation;
                        // Example: the button, controls, grid and title are found but the loading
                        // animation is not, so id is ResourceIds.loadingAnimation when the
                        // exception is built.
                        LottieAnimationView loadingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                        if (loadingAnimation != null) {
                            id = ResourceIds.playerView;
                            // Fails with ClassCastException if the view with this id is not a
                            // media3 PlayerView, for example a different player view class.
                            PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
                            if (playerView != null) {
                                id = ResourceIds.timeText;
                                TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (timeText != null) {
                                    id = ResourceIds.durationText;
                                    TextView durationText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (durationText != null) {
                                        // The root must be a ConstraintLayout for this cast to
                                        // pass.
                                        return new PlayerOverlayBinding2(
                                                (ConstraintLayout) rootView,
                                                actionButton,
                                                controlsLayout,
                                                episodeList,
                                                titleText,
                                                loadingAnimation,
                                                playerView,
                                                timeText,
                                                durationText
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
