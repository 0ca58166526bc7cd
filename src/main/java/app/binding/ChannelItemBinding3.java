/*
 * Binds a channel row's view tree. bind looks up eight child views of the root by id, in a fixed
 * order, and passes them with the root to the private constructor, so an instance exists only when
 * every view was found. Several fields take their views from ids with different names, which
 * matters when finding a view in the layout. On the first missing id, bind stops and throws a
 * NullPointerException naming that id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

public final class ChannelItemBinding3 implements ViewBinding {
   @NonNull
  private final ConstraintLayout rootView;

   @NonNull
  public final ConstraintLayout contentLayout;

   @NonNull
  public final ImageView isSelected;

   @NonNull
  public final TextView detailText;

   @NonNull
  public final ImageView isLocked;

   @NonNull
  public final ImageView iKidsLogo;

   @NonNull
  public final TextView isMain;

   @NonNull
  public final ImageView posterImage;

   @NonNull
  public final TextView titleText;

  /**
   * Parameters arrive in the order bind looks them up. arrowImage goes to isSelected, badgeImage
   * to isLocked, logoImage to iKidsLogo and subtitleText to isMain.
   */
  private ChannelItemBinding3(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView arrowImage,
      @NonNull TextView detailText, @NonNull ImageView badgeImage, @NonNull ImageView logoImage,
      @NonNull TextView subtitleText, @NonNull ImageView posterImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.isSelected = arrowImage;
    this.detailText = detailText;
    this.isLocked = badgeImage;
    this.iKidsLogo = logoImage;
    this.isMain = subtitleText;
    this.posterImage = posterImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelItemBinding3 bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run top to bottom, so when several views are absent only the earliest one in this
      // sequence is reported.
      id = R.id.itemContentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.channelLogoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.channelSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.channelPosterImage;
      ImageView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      id = R.id.channelTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, so the root itself is never checked.
      // It must be a ConstraintLayout for this cast, or ClassCastException is raised.
      return new ChannelItemBinding3((ConstraintLayout) rootView, contentLayout, arrowImage,
          detailText, badgeImage, logoImage, subtitleText, posterImage, titleText);
    }
    // Only the break path reaches here, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
