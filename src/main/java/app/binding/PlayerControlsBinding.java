/*
 * Exposes the player overlay's views as final fields resolved from an inflated tree: transport
 * buttons, a media3 DefaultTimeBar, position and duration texts, side panels and an overlay view.
 * bind checks seventeen child ids in order and throws with the resource name of the first missing
 * one. The controlsLayout field is not looked up; it is the root itself, so it and getRoot return
 * the same object.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;

public final class PlayerControlsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Set in bind without a child search, so it is the same instance as rootView.
   */
  public final ConstraintLayout controlsLayout;

  public final TextView bufferingText;

  public final ImageView favoriteButton;

  public final ImageView forwardButton;

  public final DefaultTimeBar timeBar;

  public final TextView durationText;

  public final TextView liveText;

  public final LinearLayout leftPanel;

  public final TextView titleText;

  public final ImageView rewindButton;

  public final ImageView prevButton;

  public final ImageView playButton;

  public final ImageView nextButton;

  public final View overlay;

  public final TextView positionText;

  public final TextView qualityText;

  public final LinearLayout rightPanel;

  public final ImageView settingsButton;

  /**
   * The parameter list follows lookup order, not field order, and repeats types (seven ImageViews,
   * six TextViews). A swapped argument therefore still compiles, so check positions against the
   * call in bind when editing.
   */
  private PlayerControlsBinding(ConstraintLayout rootView, TextView bufferingText,
      ConstraintLayout controlsLayout, TextView durationText, ImageView favoriteButton,
      ImageView forwardButton, TextView liveText, DefaultTimeBar timeBar, ImageView rewindButton,
      TextView titleText, ImageView prevButton, ImageView playButton, TextView positionText,
      ImageView nextButton, ImageView settingsButton, TextView qualityText,
      LinearLayout leftPanel, LinearLayout rightPanel, View overlay) {
    this.rootView = rootView;
    this.controlsLayout = controlsLayout;
    this.bufferingText = bufferingText;
    this.favoriteButton = favoriteButton;
    this.forwardButton = forwardButton;
    this.timeBar = timeBar;
    this.durationText = durationText;
    this.liveText = liveText;
    this.leftPanel = leftPanel;
    this.titleText = titleText;
    this.rewindButton = rewindButton;
    this.prevButton = prevButton;
    this.playButton = playButton;
    this.nextButton = nextButton;
    this.overlay = overlay;
    this.positionText = positionText;
    this.qualityText = qualityText;
    this.rightPanel = rightPanel;
    this.settingsButton = settingsButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView is a ConstraintLayout. Unlike the other bindings, the root is cast
   * right after bufferingText is found. A root of another type therefore fails there with
   * ClassCastException, before most lookups and without the missing-view message.
   */
  public static PlayerControlsBinding bind(View rootView) {
    // The first view that cannot be found leaves the block with its id set.
    int id;
    missingId: {
      id = ResourceIds.bufferingText;
      TextView bufferingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bufferingText == null) {
        break missingId;
      }

      // The root doubles as controlsLayout; no child search is made for it.
      ConstraintLayout controlsLayout = (ConstraintLayout) rootView;

      id = ResourceIds.durationText;
      TextView durationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = ResourceIds.favoriteButton;
      ImageView favoriteButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = ResourceIds.forwardButton;
      ImageView forwardButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = ResourceIds.liveText;
      TextView liveText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liveText == null) {
        break missingId;
      }

      id = ResourceIds.timeBar;
      // DefaultTimeBar comes from androidx.media3.ui, so the layout must place that class or a
      // subclass at the timeBar id for the cast to pass.
      DefaultTimeBar timeBar = (DefaultTimeBar) ViewBindings.findChildViewById(rootView, id);
      if (timeBar == null) {
        break missingId;
      }

      id = ResourceIds.rewindButton;
      ImageView rewindButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rewindButton == null) {
        break missingId;
      }

      id = ResourceIds.playerTitleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // prevButton is found under ResourceIds.iconView, the same id ProgressCardBinding reads into
      // its iconView.
      id = ResourceIds.iconView;
      ImageView prevButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = ResourceIds.playButton;
      ImageView playButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = ResourceIds.positionText;
      TextView positionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (positionText == null) {
        break missingId;
      }

      id = ResourceIds.nextButton;
      ImageView nextButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = ResourceIds.settingsButton;
      ImageView settingsButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      // qualityText is found under ResourceIds.errorText. Changing that id in the layout therefore
      // also changes which view this field receives.
      id = ResourceIds.errorText;
      TextView qualityText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qualityText == null) {
        break missingId;
      }

      id = ResourceIds.leftPanel;
      LinearLayout leftPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = ResourceIds.rightPanel;
      LinearLayout rightPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = ResourceIds.overlay;
      // overlay is kept as a plain View, so a view of any class at this id is accepted.
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      return new PlayerControlsBinding((ConstraintLayout) rootView, bufferingText, controlsLayout,
          durationText, favoriteButton, forwardButton, liveText, timeBar, rewindButton, titleText,
          prevButton, playButton, positionText, nextButton, settingsButton, qualityText, leftPanel,
          rightPanel, overlay);
    }
    // Example: if every view but rightPanel is present, id ends as ResourceIds.rightPanel and only
    // that name appears in the message. overlay is never checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
