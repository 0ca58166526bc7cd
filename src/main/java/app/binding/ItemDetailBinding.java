/*
 * Gathers the views of a detail card: a CardView and image, three icon-and-rating pairs, a title,
 * a language line, further text views, two LinearLayouts and a divider view stored as
 * leftGradient. bind checks seventeen child ids one by one under a ConstraintLayout root. The
 * lookup order, title first and detail_text_seven last, differs from the field and constructor
 * order, and it decides which id the exception reports when several are missing. Callers keep the
 * returned holder and read the public final fields; getRoot hands back the root that was bound.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import uz.i_tv.player.tv.ResourceIds;

public final class ItemDetailBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView kpImg;

  @NonNull
  public final ImageView imdbImg;

  @NonNull
  public final ImageView itvImg;

  @NonNull
  public final ImageView movieNameImage;

  @NonNull
  public final View leftGradient;

  /**
   * Filled from detail_layout_one; layoutTwo below comes from detail_layout_two.
   */
  @NonNull
  public final LinearLayout ratings;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView languages;

  /**
   * kpRating, imdbRating and itvRating are read from detail_text_one, detail_text_two and
   * detail_text_three, each paired in bind with the icon from detail_image_one, detail_image_two
   * or detail_image_three looked up just before it.
   */
  @NonNull
  public final TextView kpRating;

  @NonNull
  public final TextView textSeven;

  /**
   * Taken from detail_text_six, while movieNameImage comes from detail_image_four, which is
   * checked right after it.
   */
  @NonNull
  public final TextView movieName;

  @NonNull
  public final TextView itvRating;

  @NonNull
  public final TextView imdbRating;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances only come from bind, which has checked every argument for null before
   * passing it.
   */
  private ItemDetailBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView image, @NonNull ImageView kpImg, @NonNull ImageView imdbImg,
      @NonNull ImageView itvImg, @NonNull ImageView movieNameImage, @NonNull View leftGradient,
      @NonNull LinearLayout ratings, @NonNull LinearLayout layoutTwo, @NonNull TextView textFive,
      @NonNull TextView languages, @NonNull TextView kpRating, @NonNull TextView textSeven,
      @NonNull TextView movieName, @NonNull TextView itvRating, @NonNull TextView imdbRating,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.image = image;
    this.kpImg = kpImg;
    this.imdbImg = imdbImg;
    this.itvImg = itvImg;
    this.movieNameImage = movieNameImage;
    this.leftGradient = leftGradient;
    this.ratings = ratings;
    this.layoutTwo = layoutTwo;
    this.textFive = textFive;
    this.languages = languages;
    this.kpRating = kpRating;
    this.textSeven = textSeven;
    this.movieName = movieName;
    this.itvRating = itvRating;
    this.imdbRating = imdbRating;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each step stores the id it is about to try before calling findChildViewById, so after a break
   * the variable holds exactly the id that returned null. Example: if detail_title and card_image
   * resolve but detail_card does not, id is detail_card and the message names it; later ids such
   * as detail_text_seven are never tried.
   */
  @NonNull
  public static ItemDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ResourceIds.detail_title;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // image comes from card_image, the same id CardItemBinding4 binds as imageView.
      id = ResourceIds.card_image;
      ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.detail_card;
      CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // From here the three rating blocks are resolved as icon, then text, for one, two and three
      // in turn; a missing text in the second block is reported even if the third icon is also
      // gone.
      id = ResourceIds.detail_image_one;
      ImageView kpImg = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (kpImg == null) {
        break missingId;
      }

      id = ResourceIds.detail_text_one;
      TextView kpRating = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (kpRating == null) {
        break missingId;
      }

      id = ResourceIds.detail_image_two;
      ImageView imdbImg = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imdbImg == null) {
        break missingId;
      }

      id = ResourceIds.detail_text_two;
      TextView imdbRating = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imdbRating == null) {
        break missingId;
      }

      id = ResourceIds.detail_image_three;
      ImageView itvImg = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itvImg == null) {
        break missingId;
      }

      id = ResourceIds.detail_text_three;
      TextView itvRating = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itvRating == null) {
        break missingId;
      }

      id = ResourceIds.detail_text_four;
      TextView languages = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (languages == null) {
        break missingId;
      }

      id = ResourceIds.detail_divider;
      // leftGradient stays a plain View with no cast, so a view of any type under detail_divider is
      // accepted.
      View leftGradient = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (leftGradient == null) {
        break missingId;
      }

      id = ResourceIds.detail_text_five;
      TextView textFive = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = ResourceIds.detail_layout_one;
      LinearLayout ratings = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ratings == null) {
        break missingId;
      }

      id = ResourceIds.detail_text_six;
      TextView movieName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (movieName == null) {
        break missingId;
      }

      id = ResourceIds.detail_image_four;
      ImageView movieNameImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (movieNameImage == null) {
        break missingId;
      }

      id = ResourceIds.detail_layout_two;
      LinearLayout layoutTwo = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = ResourceIds.detail_text_seven;
      TextView textSeven = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children were found, so a wrong root
      // type surfaces as ClassCastException, not as the missing-view message.
      return new ItemDetailBinding((ConstraintLayout) rootView, cardView, image, kpImg,
          imdbImg, itvImg, movieNameImage, leftGradient, ratings, layoutTwo, textFive, languages,
          kpRating, textSeven, movieName, itvRating, imdbRating, titleText);
    }
    // Reached only through a break, so id is the failing one and never a value left over from an
    // earlier successful lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
