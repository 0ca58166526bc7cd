/*
 * Collects the sixteen views of the player controller, rooted at a LinearLayout, so the player
 * screens work with fields rather than lookups. bind looks the views up in field order with
 * ViewBindings.findChildViewById and leaves a labelled block at the first null, then throws a
 * NullPointerException naming the id it was looking for. Two ids differ from their fields: timeBar
 * is read from exo_progress and playPauseButton from exo_play_pause. The constructor is private,
 * so every instance comes from bind with all view fields set.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.media3.ui.DefaultTimeBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds serials_player_controller, the controller layout of the episode and movie players.
 */
public final class SerialsPlayerControllerBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final ImageView image;

  public final TextView titleText;

  public final TextView ageLimit;

  public final TextView seasonText;

  public final TextView episodeText;

  /**
   * A media3 DefaultTimeBar found under the exo_progress id rather than an id named after the
   * field; renaming that id in the layout makes bind throw.
   */
  public final DefaultTimeBar timeBar;

  public final View toDefaultPosition;

  public final View previousButton;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast; its id is
   * exo_play_pause.
   */
  public final View playPauseButton;

  public final View nextButton;

  public final View subtitleButton;

  public final View audioButton;

  public final View settingsButton;

  /**
   * The container of the two lists below; it and each list are required, so a layout without this
   * panel cannot be bound.
   */
  public final LinearLayout seriesLayout;

  /**
   * bind checks seriesList before seasonsList, so if both are missing the error names seriesList.
   */
  public final RecyclerView seriesList;

  public final RecyclerView seasonsList;

  private SerialsPlayerControllerBinding(LinearLayout rootView, ImageView image, TextView titleText, TextView ageLimit, TextView seasonText, TextView episodeText, DefaultTimeBar timeBar, View toDefaultPosition, View previousButton, View playPauseButton, View nextButton, View subtitleButton, View audioButton, View settingsButton, LinearLayout seriesLayout, RecyclerView seriesList, RecyclerView seasonsList) {
    this.rootView = rootView;
    this.image = image;
    this.titleText = titleText;
    this.ageLimit = ageLimit;
    this.seasonText = seasonText;
    this.episodeText = episodeText;
    this.timeBar = timeBar;
    this.toDefaultPosition = toDefaultPosition;
    this.previousButton = previousButton;
    this.playPauseButton = playPauseButton;
    this.nextButton = nextButton;
    this.subtitleButton = subtitleButton;
    this.audioButton = audioButton;
    this.settingsButton = settingsButton;
    this.seriesLayout = seriesLayout;
    this.seriesList = seriesList;
    this.seasonsList = seasonsList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks the views up in order and throws at the first missing one, naming its id.
   */
  public static SerialsPlayerControllerBinding bind(View rootView) {
    // Updated before each lookup; the throw after the block reads it to name the missing view.
    int id;
    // Every null check breaks out of this block, skipping the return, so control falls through to
    // the throw.
    missingId: {
      id = uz.i_tv.player.tv.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.ageLimit;
      TextView ageLimit = ViewBindings.findChildViewById(rootView, id);
      if (ageLimit == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.seasonText;
      TextView seasonText = ViewBindings.findChildViewById(rootView, id);
      if (seasonText == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.episodeText;
      TextView episodeText = ViewBindings.findChildViewById(rootView, id);
      if (episodeText == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.exo_progress;
      DefaultTimeBar timeBar = ViewBindings.findChildViewById(rootView, id);
      if (timeBar == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.toDefaultPosition;
      View toDefaultPosition = ViewBindings.findChildViewById(rootView, id);
      if (toDefaultPosition == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.previousButton;
      View previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.exo_play_pause;
      View playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.nextButton;
      View nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.subtitleButton;
      View subtitleButton = ViewBindings.findChildViewById(rootView, id);
      if (subtitleButton == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.audioButton;
      View audioButton = ViewBindings.findChildViewById(rootView, id);
      if (audioButton == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.settingsButton;
      View settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.seriesLayout;
      LinearLayout seriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (seriesLayout == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.seriesList;
      RecyclerView seriesList = ViewBindings.findChildViewById(rootView, id);
      if (seriesList == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.seasonsList;
      RecyclerView seasonsList = ViewBindings.findChildViewById(rootView, id);
      if (seasonsList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the bound view is not a LinearLayout.
      return new SerialsPlayerControllerBinding((LinearLayout) rootView, image, titleText, ageLimit, seasonText, episodeText, timeBar, toDefaultPosition, previousButton, playPauseButton, nextButton, subtitleButton, audioButton, settingsButton, seriesLayout, seriesList, seasonsList);
    }
    // Builds the message inline from the resource name, for example one ending in id/exo_progress
    // when the time bar is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
