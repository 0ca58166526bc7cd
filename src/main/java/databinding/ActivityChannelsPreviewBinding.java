/*
 * Gives a browse screen typed access to fourteen views: a title, a vertical grid, an inline
 * PlayerView, a buy panel, a back button, an image and eight more text views. inflate builds the
 * layout and calls bind, and bind also takes a root inflated elsewhere. Every one of the fourteen
 * is required, so removing any view from the layout breaks binding at run time, not at compile
 * time.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds activity_channels_preview, the live TV browse screen: category title, channel grid, inline
 * preview with its buy panel, channel info and programme guide.
 */
public final class ActivityChannelsPreviewBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final TextView titleText;

  /**
   * A leanback VerticalGridView, which is a RecyclerView subclass, so RecyclerView adapters plug
   * into it.
   */
  public final VerticalGridView episodesGrid;

  public final PlayerView tvPlayerView;

  /**
   * Typed ConstraintLayout here, while the buy panels of the other player bindings are
   * LinearLayouts; the layout must declare a matching class under this id, or bind throws
   * ClassCastException.
   */
  public final ConstraintLayout buySubsContainer;

  /**
   * AppCompatButton rather than Button, so a plain Button under this id would fail the cast in
   * bind.
   */
  public final AppCompatButton backButton;

  public final ImageView channelImage;

  public final TextView descriptionText;

  public final TextView timeLeftText;

  public final TextView timeRightText;

  public final TextView yearText;

  public final TextView subtitleLabel;

  public final TextView nextTimeText;

  public final TextView titleLabel;

  public final TextView channelNumberText;

  /**
   * Stores each view as given, with no lookup or check; it is private, so only bind calls it, and
   * only after every view is found.
   */
  private ActivityChannelsPreviewBinding(ConstraintLayout rootView, TextView titleText, VerticalGridView episodesGrid, PlayerView tvPlayerView, ConstraintLayout buySubsContainer, AppCompatButton backButton, ImageView channelImage, TextView descriptionText, TextView timeLeftText, TextView timeRightText, TextView yearText, TextView subtitleLabel, TextView nextTimeText, TextView titleLabel, TextView channelNumberText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.episodesGrid = episodesGrid;
    this.tvPlayerView = tvPlayerView;
    this.buySubsContainer = buySubsContainer;
    this.backButton = backButton;
    this.channelImage = channelImage;
    this.descriptionText = descriptionText;
    this.timeLeftText = timeLeftText;
    this.timeRightText = timeRightText;
    this.yearText = yearText;
    this.subtitleLabel = subtitleLabel;
    this.nextTimeText = nextTimeText;
    this.titleLabel = titleLabel;
    this.channelNumberText = channelNumberText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityChannelsPreviewBinding inflate(LayoutInflater inflater) {
    // No parent: the root's layout_ attributes are ignored and the view is not attached.
    return inflate(inflater, null, false);
  }

  public static ActivityChannelsPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is requested, then adds the view below; passing true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(uz.i_tv.player.tv.R.layout.activity_channels_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in order and throws at the first missing one, naming its id.
   */
  public static ActivityChannelsPreviewBinding bind(View rootView) {
    // The last id tried; after a break it is the id of the missing view.
    int id;
    // Fourteen lookups run in field order and stop at the first miss: if descriptionText is
    // absent, the six views before it are found, the message names descriptionText, and the seven
    // after it are never checked.
    missingId: {
      id = uz.i_tv.player.tv.R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.episodesGrid;
      VerticalGridView episodesGrid = ViewBindings.findChildViewById(rootView, id);
      if (episodesGrid == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.tvPlayerView;
      PlayerView tvPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerView == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.buySubsContainer;
      ConstraintLayout buySubsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buySubsContainer == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.backButton;
      AppCompatButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.channelImage;
      ImageView channelImage = ViewBindings.findChildViewById(rootView, id);
      if (channelImage == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.timeLeftText;
      TextView timeLeftText = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftText == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.timeRightText;
      TextView timeRightText = ViewBindings.findChildViewById(rootView, id);
      if (timeRightText == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.yearText;
      TextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.subtitleLabel;
      TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.nextTimeText;
      TextView nextTimeText = ViewBindings.findChildViewById(rootView, id);
      if (nextTimeText == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.channelNumberText;
      TextView channelNumberText = ViewBindings.findChildViewById(rootView, id);
      if (channelNumberText == null) {
        break missingId;
      }

      // Runs only after all fourteen are found; a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new ActivityChannelsPreviewBinding((ConstraintLayout) rootView, titleText, episodesGrid, tvPlayerView, buySubsContainer, backButton, channelImage, descriptionText, timeLeftText, timeRightText, yearText, subtitleLabel, nextTimeText, titleLabel, channelNumberText);
    }
    // Converts the numeric id to its package:type/entry name so the message is readable; this is
    // the only exit besides the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
