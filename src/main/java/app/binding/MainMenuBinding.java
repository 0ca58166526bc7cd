/*
 * Binds a menu screen whose root is a NestedScrollView holding seven CardViews and seven
 * TextViews. inflate builds the view tree from the main_menu layout and hands it to bind. bind
 * finds each card and text by id and either returns a holder of all fourteen or throws naming the
 * first id that returned null. cardOne through cardSeven are filled from cardUpdate,
 * cardBufferSize, cardFontSize, cardLanguage, cardSpoilerMode, cardStreamType and cardPinCode, in
 * that order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import uz.i_tv.player.tv.ResourceIds;
import uz.i_tv.player.tv.ResourceIds2;

public final class MainMenuBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cardOne;

  @NonNull
  public final CardView cardThree;

  @NonNull
  public final CardView cardTwo;

  @NonNull
  public final CardView cardFour;

  @NonNull
  public final CardView cardFive;

  @NonNull
  public final CardView cardSix;

  @NonNull
  public final CardView cardSeven;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textSix;

  private MainMenuBinding(@NonNull NestedScrollView rootView, @NonNull CardView cardOne,
      @NonNull CardView cardThree, @NonNull CardView cardTwo, @NonNull CardView cardFour,
      @NonNull CardView cardFive, @NonNull CardView cardSix, @NonNull CardView cardSeven,
      @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree,
      @NonNull TextView textFive, @NonNull TextView textFour, @NonNull TextView textSeven,
      @NonNull TextView textSix) {
    this.rootView = rootView;
    this.cardOne = cardOne;
    this.cardThree = cardThree;
    this.cardTwo = cardTwo;
    this.cardFour = cardFour;
    this.cardFive = cardFive;
    this.cardSix = cardSix;
    this.cardSeven = cardSeven;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFive = textFive;
    this.textFour = textFour;
    this.textSeven = textSeven;
    this.textSix = textSix;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the inflater has no parent to build layout params for the
   * root and the root's XML layout attributes are not applied; a caller that adds the root to a
   * container later must supply them.
   */
  @NonNull
  public static MainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater, with attach false, so the root's layout params are built for
   * that parent, then adds the root itself when attachToParent is true; parent must be non-null in
   * that case or addView throws NullPointerException.
   */
  @NonNull
  public static MainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds2.main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup throws with the root already attached to
    // parent.
    return bind(root);
  }

  /**
   * Lookup order differs from constructor order: cardTwo (cardBufferSize) is checked before
   * cardThree (cardFontSize), and textFour before cardThree, so the reported id follows this
   * sequence. Example: if both menu_text_five and cardPinCode are absent, id is menu_text_five
   * because it comes earlier.
   */
  @NonNull
  public static MainMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ResourceIds.menu_text_one;
      TextView textOne = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = ResourceIds.cardUpdate;
      CardView cardOne = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = ResourceIds.menu_text_two;
      TextView textTwo = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = ResourceIds.menu_text_three;
      TextView textThree = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = ResourceIds.cardBufferSize;
      CardView cardTwo = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = ResourceIds.menu_text_four;
      TextView textFour = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = ResourceIds.cardFontSize;
      CardView cardThree = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cardThree == null) {
        break missingId;
      }

      id = ResourceIds.cardLanguage;
      CardView cardFour = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cardFour == null) {
        break missingId;
      }

      id = ResourceIds.cardSpoilerMode;
      CardView cardFive = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cardFive == null) {
        break missingId;
      }

      id = ResourceIds.menu_text_five;
      TextView textFive = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = ResourceIds.cardStreamType;
      CardView cardSix = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cardSix == null) {
        break missingId;
      }

      id = ResourceIds.menu_text_six;
      TextView textSix = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      // textSeven uses info_text, an id shared with the list and search-field bindings, not a
      // menu_text id.
      id = ResourceIds.info_text;
      TextView textSeven = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = ResourceIds.cardPinCode;
      CardView cardSeven = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cardSeven == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView here, so a layout with another root class fails with
      // ClassCastException after all its children were found.
      return new MainMenuBinding((NestedScrollView) rootView, cardOne, cardThree, cardTwo,
          cardFour, cardFive, cardSix, cardSeven, textOne, textTwo, textThree, textFive, textFour,
          textSeven, textSix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
