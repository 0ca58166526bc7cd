/*
 * Gives a card layout typed access to its ten children. bind finds each child under a
 * ConstraintLayout root by resource id, casts it to its expected class, and passes all of them to
 * the private constructor, which stores them in final fields. Lookup stops at the first id with no
 * view, and the id variable carries that value out of the labeled block so the exception can name
 * it. Instances come only from bind, and getRoot returns the view that was passed to it.
 */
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

import android.widget.FrameLayout;
import uz.i_tv.player.tv.ResourceIds;

/**
 * Card item binding. All ten children must exist in the layout, including both FrameLayout
 * wrappers and the constraint Group.
 */
public final class CardItemBinding2 implements ViewBinding {
  /**
   * Holds the root passed to bind, cast to ConstraintLayout. It is private and reached only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ageLimit;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout premier;

  @NonNull
  public final ImageView movieLabel;

  @NonNull
  public final TextView badgeText;

  /**
   * Group is a ConstraintLayout helper that refers to other views by id. It is still looked up
   * like any other child, so bind fails on a layout without it.
   */
  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final ImageView isNew;

  @NonNull
  public final FrameLayout footerShadow;

  private CardItemBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView ageLimit,
      @NonNull CardView cardView, @NonNull ImageView image,
      @NonNull FrameLayout premier, @NonNull ImageView movieLabel,
      @NonNull TextView badgeText, @NonNull Group detailsGroup, @NonNull TextView detailsText,
      @NonNull ImageView isNew, @NonNull FrameLayout footerShadow) {
    this.rootView = rootView;
    this.ageLimit = ageLimit;
    this.cardView = cardView;
    this.image = image;
    this.premier = premier;
    this.movieLabel = movieLabel;
    this.badgeText = badgeText;
    this.detailsGroup = detailsGroup;
    this.detailsText = detailsText;
    this.isNew = isNew;
    this.footerShadow = footerShadow;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a ConstraintLayout. Otherwise the cast in the final constructor
   * call throws ClassCastException, and that cast runs only after all ten lookups succeed.
   */
  @NonNull
  public static CardItemBinding2 bind(@NonNull View rootView) {
    // Look up each child in order; on the first missing one, break out and report its id.
    int id;
    // The block's last statement returns, so the only way past it is a break, and id then holds
    // the resource id whose lookup returned null. The label and the String below share a name
    // without clashing, because Java keeps labels in a separate namespace.
    missingId: {
      id = ResourceIds.ageLimit;
      // Each cast throws ClassCastException if a view with this id exists but has another class,
      // for example an ImageView under ageLimit.
      TextView ageLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ageLimit == null) {
        break missingId;
      }

      id = ResourceIds.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ResourceIds.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.premier;
      FrameLayout premier = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (premier == null) {
        break missingId;
      }

      id = ResourceIds.movieLabel;
      ImageView movieLabel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (movieLabel == null) {
        break missingId;
      }

      id = ResourceIds.badgeText;
      TextView badgeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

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

      id = ResourceIds.isNew;
      ImageView isNew = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (isNew == null) {
        break missingId;
      }

      id = ResourceIds.footerShadow;
      FrameLayout footerShadow = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerShadow == null) {
        break missingId;
      }

      // Argument order must match the constructor. movieLabel and isNew share a type, as do
      // the two shadow layouts, so a swap would compile.
      return new CardItemBinding2((ConstraintLayout) rootView, ageLimit, cardView, image,
          premier, movieLabel, badgeText, detailsGroup, detailsText, isNew, footerShadow);
    }
    // getResourceName returns the full name in package:type/entry form. An id these resources do
    // not know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
