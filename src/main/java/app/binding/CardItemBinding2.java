package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.third_party_library.shadow_layout.RoundedShadowLayout;
import uz.i_tv.player.tv.ResourceIds;

/**
 * Card item binding. All ten children must exist in the layout, including both RoundedShadowLayout
 * wrappers and the constraint Group.
 */
public final class CardItemBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RoundedShadowLayout shadowLayout;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView badgeText;

  /**
   * A ConstraintLayout Group draws nothing itself. Its visibility and elevation are applied to
   * every view it references.
   */
  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RoundedShadowLayout footerShadow;

  private CardItemBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView nameText,
      @NonNull CardView card, @NonNull ImageView iconImage,
      @NonNull RoundedShadowLayout shadowLayout, @NonNull ImageView badgeImage,
      @NonNull TextView badgeText, @NonNull Group detailsGroup, @NonNull TextView detailsText,
      @NonNull ImageView arrowImage, @NonNull RoundedShadowLayout footerShadow) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.card = card;
    this.iconImage = iconImage;
    this.shadowLayout = shadowLayout;
    this.badgeImage = badgeImage;
    this.badgeText = badgeText;
    this.detailsGroup = detailsGroup;
    this.detailsText = detailsText;
    this.arrowImage = arrowImage;
    this.footerShadow = footerShadow;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding2 bind(@NonNull View rootView) {
    // Look up each child in order; on the first missing one, break out and report its id.
    int id;
    missingId: {
      id = ResourceIds.nameText;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.card;
      CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ResourceIds.iconImage;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIds.shadowLayout;
      RoundedShadowLayout shadowLayout = (RoundedShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = ResourceIds.badgeImage;
      ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = ResourceIds.badgeText;
      TextView badgeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      // A Group is a view with its own id, so it is found like any other child and counts as
      // missing if it is removed from the layout.
      id = ResourceIds.detailsGroup;
      Group detailsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (detailsGroup == null) {
        break missingId;
      }

      id = ResourceIds.detailsText;
      TextView detailsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = ResourceIds.arrowImage;
      ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = ResourceIds.footerShadow;
      RoundedShadowLayout footerShadow = (RoundedShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerShadow == null) {
        break missingId;
      }

      // Argument order must match the constructor. badgeImage and arrowImage share a type, as do
      // the two shadow layouts, so a swap would compile.
      return new CardItemBinding2((ConstraintLayout) rootView, nameText, card, iconImage,
          shadowLayout, badgeImage, badgeText, detailsGroup, detailsText, arrowImage, footerShadow);
    }
    // id still holds the lookup that failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
