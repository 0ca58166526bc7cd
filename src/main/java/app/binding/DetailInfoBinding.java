/*
 * Works with a detail screen whose root is a NestedScrollView. bind resolves a cover image and
 * five text views by id, and the private constructor stores them in public final fields next to
 * the root. The lookups run in a fixed order and stop at the first missing view, whose id appears
 * in the thrown exception.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;

public final class DetailInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final TextView genreText;

  private DetailInfoBinding(@NonNull NestedScrollView rootView, @NonNull ImageView coverImage,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView ratingText,
      @NonNull TextView yearText, @NonNull TextView genreText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.ratingText = ratingText;
    this.yearText = yearText;
    this.genreText = genreText;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * findChildViewById searches the root's children and their descendants, so these views may sit
   * inside the scroll view's single child.
   */
  @NonNull
  public static DetailInfoBinding bind(@NonNull View rootView) {
    // Look up each child in order; on the first missing one, break out and report its id.
    int id;
    missingId: {
      // coverImage uses the id icon, which other layouts also use. The layout must match the id
      // name, not the field name.
      id = ResourceIds.icon;
      ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = ResourceIds.detailTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.detailSubtitle;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.ratingText;
      TextView ratingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = ResourceIds.yearText;
      TextView yearText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      // genreText is read from titleText, while the field titleText was filled from detailTitle
      // above. Swapping these two ids would still compile, since both are TextViews.
      id = ResourceIds.titleText;
      TextView genreText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genreText == null) {
        break missingId;
      }

      // Five TextView arguments appear in a row, so their order must match the constructor's
      // parameters. The NestedScrollView cast throws ClassCastException for any other root class.
      return new DetailInfoBinding((NestedScrollView) rootView, coverImage, titleText, subtitleText,
          ratingText, yearText, genreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
