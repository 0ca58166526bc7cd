/*
 * Gives a player screen typed access to a PlayerView and to a panel with poster, title and button.
 * inflate creates the layout and then calls bind, while bind alone serves a root inflated
 * elsewhere. All five views are required, so a layout variant lacking the panel cannot be bound.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds activity_channels_player, the full-screen channel player: the player with its controller,
 * and the buy panel shown instead of it for a channel the account has not paid for.
 */
public final class ActivityChannelsPlayerBinding implements ViewBinding {

  private final FrameLayout rootView;

  /**
   * An androidx.media3 view; the binding only finds it, and attaching a player to it is left to
   * the caller.
   */
  public final PlayerView playerView;

  public final LinearLayout buySubsContainer;

  public final ImageView posterImage;

  public final TextView channelTitle;

  public final Button buySubsButton;

  private ActivityChannelsPlayerBinding(FrameLayout rootView, PlayerView playerView, LinearLayout buySubsContainer, ImageView posterImage, TextView channelTitle, Button buySubsButton) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.buySubsContainer = buySubsContainer;
    this.posterImage = posterImage;
    this.channelTitle = channelTitle;
    this.buySubsButton = buySubsButton;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityChannelsPlayerBinding inflate(LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not applied, and the view stays
    // unattached until it is added by hand.
    return inflate(inflater, null, false);
  }

  public static ActivityChannelsPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflation uses the parent only for layout params;
    // the addView below does the attaching, and with attachToParent true a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(uz.i_tv.player.tv.R.layout.activity_channels_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in order and throws at the first missing one, naming its id.
   */
  public static ActivityChannelsPlayerBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; for example, if only buySubsButton is missing, the four
      // earlier views are found first and the exception names buySubsButton.
      id = uz.i_tv.player.tv.R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.buySubsContainer;
      LinearLayout buySubsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buySubsContainer == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.posterImage;
      ImageView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.channelTitle;
      TextView channelTitle = ViewBindings.findChildViewById(rootView, id);
      if (channelTitle == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.buySubsButton;
      Button buySubsButton = ViewBindings.findChildViewById(rootView, id);
      if (buySubsButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a root of another type throws ClassCastException here.
      return new ActivityChannelsPlayerBinding((FrameLayout) rootView, playerView, buySubsContainer, posterImage, channelTitle, buySubsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
