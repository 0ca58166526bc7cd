/*
 * Maps a settings screen with a ConstraintLayout root to ten children, among them a RadioGroup, a
 * leanback VerticalGridView, a scroll container and a nested ConstraintLayout footer. bind
 * resolves the children in a fixed order and stops at the first id without a view. Otherwise it
 * builds the binding through the private constructor. getRoot returns the outer root, which is a
 * different view from footerLayout even though both are ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;

public final class SettingsBinding implements ViewBinding {
  /**
   * This is the outer root. footerLayout below has the same type, so only bind decides which view
   * goes into each field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final CardView headerCard;

  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final VerticalGridView optionList;

  @NonNull
  public final TextView headerText;

  /**
   * Children placed inside this scroll view can still be found by bind, since the lookup searches
   * all descendants of the root's children.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final ConstraintLayout footerLayout;

  private SettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull CardView headerCard, @NonNull RadioGroup optionGroup,
      @NonNull VerticalGridView optionList, @NonNull TextView headerText,
      @NonNull NestedScrollView scrollContainer, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull ConstraintLayout footerLayout) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.headerCard = headerCard;
    this.optionGroup = optionGroup;
    this.optionList = optionList;
    this.headerText = headerText;
    this.scrollContainer = scrollContainer;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.footerLayout = footerLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Look up each child in order; on the first missing one, break out and report its id.
    int id;
    // The block ends in a return, so reaching the code after it means a break, with id naming the
    // lookup that failed.
    missingId: {
      id = ResourceIds.backIcon;
      ImageView backIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = ResourceIds.headerCard;
      CardView headerCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (headerCard == null) {
        break missingId;
      }

      id = ResourceIds.optionGroup;
      // The RadioGroup's selection and the grid's adapter are not touched here; bind only finds
      // the views.
      RadioGroup optionGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (optionGroup == null) {
        break missingId;
      }

      id = ResourceIds.optionList;
      VerticalGridView optionList = (VerticalGridView) ViewBindings.findChildViewById(rootView, id);
      if (optionList == null) {
        break missingId;
      }

      id = ResourceIds.headerText;
      TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = ResourceIds.scrollContainer;
      NestedScrollView scrollContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = ResourceIds.firstText;
      // firstText, secondText and thirdText are all TextView, as is headerText. A reordering in
      // the constructor call would compile and put the wrong views in these fields.
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = ResourceIds.secondText;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = ResourceIds.thirdText;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = ResourceIds.footerLayout;
      // This nested ConstraintLayout is found like any other child. The root itself is never
      // matched, because the search starts at its children.
      ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // Passes eleven arguments with the root first. A root of any other class throws
      // ClassCastException.
      return new SettingsBinding((ConstraintLayout) rootView, backIcon, headerCard, optionGroup,
          optionList, headerText, scrollContainer, firstText, secondText, thirdText, footerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
