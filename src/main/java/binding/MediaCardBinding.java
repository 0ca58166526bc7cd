/*
 * Gives a list row typed access to a logo, a title, a selection mark and a quality label. With no
 * inflate method, the caller inflates the row itself and passes its root to bind.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds item_channel_layout, a channel in the full-screen player's channel list: logo, number,
 * quality label and the mark of the channel playing.
 */
public final class MediaCardBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ImageView channelImg;

  public final TextView titleText;

  public final ImageView isSelectedImg;

  public final TextView quality;

  private MediaCardBinding(ConstraintLayout rootView, ImageView channelImg, TextView titleText, ImageView isSelectedImg, TextView quality) {
    this.rootView = rootView;
    this.channelImg = channelImg;
    this.titleText = titleText;
    this.isSelectedImg = isSelectedImg;
    this.quality = quality;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks the views up in order and throws at the first missing one, naming its id.
   */
  public static MediaCardBinding bind(View rootView) {
    int id;
    // Views are looked up in field order: if channelImg and titleText exist but isSelectedImg does
    // not, id holds R.id.isSelectedImg at the break and the exception names it, while quality is
    // never checked.
    missingId: {
      id = uz.i_tv.player.tv.R.id.channelImg;
      ImageView channelImg = ViewBindings.findChildViewById(rootView, id);
      if (channelImg == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.isSelectedImg;
      ImageView isSelectedImg = ViewBindings.findChildViewById(rootView, id);
      if (isSelectedImg == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.quality;
      TextView quality = ViewBindings.findChildViewById(rootView, id);
      if (quality == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of another type throws ClassCastException
      // here.
      return new MediaCardBinding((ConstraintLayout) rootView, channelImg, titleText, isSelectedImg, quality);
    }
    // getResourceName turns the numeric id into its full name in the package:type/entry form, so
    // the message reads as the id written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
