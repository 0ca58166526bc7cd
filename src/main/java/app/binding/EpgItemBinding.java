/*
 * Collects seven child views of a list item, two images and five texts, into one object so callers
 * can set them without repeated lookups. bind finds each view by id in declaration order,
 * beginning with logoImage and ending with titleText, and builds the binding only when all are
 * present. The first missing id stops the walk and is reported by name in a NullPointerException,
 * and views already found are discarded.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;

public final class EpgItemBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ImageView logoImage;

  /**
   * Filled from the child whose id is itemNameText.
   */
  public final TextView nameText;

  public final TextView genreText;

  public final TextView yearText;

  public final ImageView thumbnailImage;

  public final TextView ratingText;

  /**
   * Filled from the child whose id is titleText.
   */
  public final TextView durationText;

  private EpgItemBinding(ConstraintLayout rootView, ImageView logoImage,
      TextView nameText, TextView genreText, TextView yearText,
      ImageView thumbnailImage, TextView ratingText,
      TextView durationText) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.genreText = genreText;
    this.yearText = yearText;
    this.thumbnailImage = thumbnailImage;
    this.ratingText = ratingText;
    this.durationText = durationText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run from logoImage through titleText, and each cast follows its lookup. A child of the
   * wrong widget class therefore fails with ClassCastException at its own step, while a root that
   * is not a ConstraintLayout fails only after all seven views are found.
   */
  public static EpgItemBinding bind(View rootView) {
    int id;
    // A failed lookup leaves the block with the id of the missing view.
    missingId: {
      id = ResourceIds.logoImage;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = ResourceIds.itemNameText;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.genreText;
      TextView genreText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genreText == null) {
        break missingId;
      }

      id = ResourceIds.yearText;
      TextView yearText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      id = ResourceIds.thumbnailImage;
      ImageView thumbnailImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = ResourceIds.ratingText;
      TextView ratingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      TextView durationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      return new EpgItemBinding((ConstraintLayout) rootView, logoImage, nameText, genreText, yearText,
          thumbnailImage, ratingText, durationText);
    }
    // If only titleText is absent, six lookups succeed first and id ends as ResourceIds.titleText.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
