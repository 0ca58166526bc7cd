/*
 * Binds a card layout under a ConstraintLayout root: a CardView, three images, four text views and
 * a plain View. bind looks up nine children in a fixed order. The private constructor then assigns
 * them to fields whose names differ from the local and parameter names, so the constructor body
 * decides which ID ends up in which field. As in the other bindings, a missing child makes bind
 * throw a NullPointerException naming its ID.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;

public final class ShadowCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView image;

  /**
   * Filled from the shadowImage ID through image2; premier below comes from secondShadowImage
   * through image3.
   */
  public final ImageView movieLabel;

  public final ImageView premier;

  /**
   * Set from the constructor's shadow parameter, which bind fills from the shadowLayout ID.
   */
  public final TextView isNew;

  public final View shadow2;

  public final TextView text;

  public final TextView text2;

  /**
   * Set from the constructor's title parameter, which bind fills from the shadowCardTitle ID.
   */
  public final TextView ageLimit;

  public final CardView cardView;

  /**
   * Parameter order differs from the field list, and bind passes views in its lookup order. The
   * three ImageViews and the four TextViews can be swapped without a
   * compile error.
   */
  private ShadowCardBinding(ConstraintLayout rootView, TextView title, CardView card,
      ImageView image, TextView shadow, ImageView image2, TextView text, TextView text2,
      ImageView image3, View shadow2) {
    this.rootView = rootView;
    this.image = image;
    this.isNew = shadow;
    this.movieLabel = image2;
    this.text = text;
    this.text2 = text2;
    this.premier = image3;
    this.shadow2 = shadow2;
    this.ageLimit = title;
    this.cardView = card;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookup order here is the constructor's parameter order. The image field comes from the icon ID
   * and cardView from card.
   */
  public static ShadowCardBinding bind(View rootView) {
    int id;
    // Left early with id set to the first view that is missing.
    missingId: {
      id = ResourceIds.shadowCardTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ResourceIds.icon;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The view under shadowLayout must be a TextView because it is assigned to a TextView local;
      // another class throws ClassCastException.
      id = ResourceIds.shadowLayout;
      TextView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = ResourceIds.shadowImage;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = ResourceIds.infoTitle;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = ResourceIds.infoSubtitle;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = ResourceIds.secondShadowImage;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = ResourceIds.secondShadowLayout;
      View shadow2 = ViewBindings.findChildViewById(rootView, id);
      if (shadow2 == null) {
        break missingId;
      }

      // Passes the nine views in lookup order, and the constructor then maps them to fields.
      return new ShadowCardBinding((ConstraintLayout) rootView, title, card, image, shadow, image2,
          text, text2, image3, shadow2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
