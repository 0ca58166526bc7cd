/*
 * Wraps a built LinearLayout tree and exposes one ImageView and four TextViews from it through
 * public final fields. With no inflate method, bind, given an existing root, is the only way to
 * create an instance. It looks the five views up in a fixed order and stops at the first that is
 * absent.
 */
package uz.i_tv.player.tv.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds screen_notification_detail, the sheet showing one notification.
 */
public final class ScreenNotificationDetailBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final ImageView image;

  public final TextView timeText;

  public final TextView subtitleText;

  public final TextView countText;

  public final TextView titleText;

  /**
   * Stores the views bind found; it is private so every instance comes through bind's checks.
   */
  private ScreenNotificationDetailBinding(LinearLayout rootView, ImageView image, TextView timeText, TextView subtitleText, TextView countText, TextView titleText) {
    this.rootView = rootView;
    this.image = image;
    this.timeText = timeText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks the views up in order and throws at the first missing one, naming its id.
   */
  public static ScreenNotificationDetailBinding bind(View rootView) {
    int id;
    // Breaking from this block carries id to the throw. If image is found but timeText is not, the
    // message names R.id.timeText and no later lookup runs.
    missingId: {
      id = uz.i_tv.player.tv.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the given root is a LinearLayout and throws ClassCastException otherwise.
      return new ScreenNotificationDetailBinding((LinearLayout) rootView, image, timeText, subtitleText, countText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
