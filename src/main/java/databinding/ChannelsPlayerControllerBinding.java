/*
 * Holds direct references to the eleven views of a layout whose root is a LinearLayout, so callers
 * reach them without looking each one up. The constructor is private, so bind is the only way to
 * get an instance, and bind returns either a binding with every view set or an exception. bind
 * stores each id in a local before its ViewBindings.findChildViewById lookup, and a null result
 * breaks out of the labelled block to a throw that names that id. The caller inflates the layout
 * and passes its root to bind.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.leanback.widget.HorizontalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds channels_player_controller, the controller of the full-screen channel player: the channel
 * list, the channel with its programme now and next, and the buttons.
 */
public final class ChannelsPlayerControllerBinding implements ViewBinding {

  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  private final LinearLayout rootView;

  public final HorizontalGridView channelList;

  public final ImageView image;

  public final TextView titleText;

  public final TextView nowText;

  public final TextView nextText;

  public final View previousButton;

  public final View nextButton;

  public final View epgButton;

  /**
   * Typed as TextView rather than View, so callers can set its text, which the other buttons do
   * not allow without a cast.
   */
  public final TextView favoriteButton;

  public final View pinButton;

  public final View reportButton;

  private ChannelsPlayerControllerBinding(LinearLayout rootView, HorizontalGridView channelList, ImageView image, TextView titleText, TextView nowText, TextView nextText, View previousButton, View nextButton, View epgButton, TextView favoriteButton, View pinButton, View reportButton) {
    this.rootView = rootView;
    this.channelList = channelList;
    this.image = image;
    this.titleText = titleText;
    this.nowText = nowText;
    this.nextText = nextText;
    this.previousButton = previousButton;
    this.nextButton = nextButton;
    this.epgButton = epgButton;
    this.favoriteButton = favoriteButton;
    this.pinButton = pinButton;
    this.reportButton = reportButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks the views up in order and throws at the first missing one, naming its id.
   */
  public static ChannelsPlayerControllerBinding bind(View rootView) {
    // Set before each lookup, so after a break it still holds the id that came back null.
    int id;
    missingId: {
      id = uz.i_tv.player.tv.R.id.channelList;
      HorizontalGridView channelList = ViewBindings.findChildViewById(rootView, id);
      if (channelList == null) {
        break missingId;
      }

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

      id = uz.i_tv.player.tv.R.id.nowText;
      TextView nowText = ViewBindings.findChildViewById(rootView, id);
      if (nowText == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.nextText;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.previousButton;
      View previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.nextButton;
      View nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.epgButton;
      View epgButton = ViewBindings.findChildViewById(rootView, id);
      if (epgButton == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.favoriteButton;
      TextView favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.pinButton;
      View pinButton = ViewBindings.findChildViewById(rootView, id);
      if (pinButton == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.reportButton;
      View reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ChannelsPlayerControllerBinding((LinearLayout) rootView, channelList, image, titleText, nowText, nextText, previousButton, nextButton, epgButton, favoriteButton, pinButton, reportButton);
    }
    // Turns the id into its full resource name in package:type/entry form, for example one ending
    // in id/channelList when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message carries that name, so a missing
    // view shows up when bind is called rather than at a later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
