/*
 * Binds a list item under a ConstraintLayout root. The item pairs a Media3 PlayerView with a card,
 * an avatar, name, subtitle and status texts, and an action button. Callers either inflate the
 * layout through one of the inflate overloads, which then delegate to bind, or pass an existing
 * root to bind directly. bind checks every child in a fixed order, so a returned binding always
 * has all eight child fields set. A failed lookup throws before any binding object exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.LayoutIds;
import uz.i_tv.player.tv.ResourceIds;

public final class PlayerItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final CardView card;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final PlayerView videoPlayer;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView statusText;

    private PlayerItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton actionButton, @NonNull ConstraintLayout container,
            @NonNull CardView card, @NonNull TextView nameText, @NonNull TextView subtitleText,
            @NonNull PlayerView videoPlayer, @NonNull ImageView avatar,
            @NonNull TextView statusText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.container = container;
        this.card = card;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.videoPlayer = videoPlayer;
        this.avatar = avatar;
        this.statusText = statusText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params of the parent's type from
        // the root's attributes. Attaching is always left to the addView below, which keeps root
        // equal to the layout root itself.
        View root = inflater.inflate(LayoutIds.playerItem, parent, false);
        // attachToParent set to true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a child is missing the exception is thrown while the
        // root stays added to parent.
        return bind(root);
    }

    @NonNull
    public static PlayerItemBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first one missing ends in the exception below.
        int id;
        missingId: {
            // The action button is checked first, so it is the view reported whenever the inflated
            // layout lacks all of these IDs.
            id = ResourceIds.actionButtonId;
            AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ResourceIds.containerId;
            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = ResourceIds.cardId;
            CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = ResourceIds.nameTextId;
            TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = ResourceIds.subtitleTextId;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The view found here must be a Media3 PlayerView; a view of another class under this
            // ID throws ClassCastException instead of the missing-view message.
            id = ResourceIds.playerViewId;
            PlayerView videoPlayer = (PlayerView) ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }

            id = ResourceIds.avatarId;
            ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = ResourceIds.statusTextId;
            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root is cast last, so a root that is
            // not a ConstraintLayout fails here.
            return new PlayerItemBinding((ConstraintLayout) rootView, actionButton, container, card,
                    nameText, subtitleText, videoPlayer, avatar, statusText);
        }
        // For example, if every child up to the video player is found but the avatar is not, id
        // equals ResourceIds.avatarId here and the message ends with the avatar's entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
