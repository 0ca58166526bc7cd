/*
 * Connects a profile layout with a ConstraintLayout root to seventeen typed children: text views,
 * image views and one RecyclerView. bind looks up each id in a fixed order and stops at the first
 * one with no view. Otherwise it passes all seventeen to the private constructor, which copies
 * them into public final fields. Three constructor parameters are stored under fields with other
 * names, so tracing a layout id to its field means following both bind and the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;

public final class ProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * Filled from the constructor parameter subtitleText, which bind reads from the id
   * profileSubtitle.
   */
  @NonNull
  public final TextView logoT;

  @NonNull
  public final ImageView avatarImage;

  /**
   * Filled from the parameter itemList, which is found under the id profileList.
   */
  @NonNull
  public final RecyclerView logoRV;

  /**
   * Filled from the parameter nameText, which is found under the id profileName.
   */
  @NonNull
  public final TextView tariffDesc;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView sixthLabel;

  @NonNull
  public final TextView seventhLabel;

  @NonNull
  public final ImageView footerImage;

  /**
   * Parameter names follow the lookup variables in bind, not the field names. The body maps
   * subtitleText, itemList and nameText onto logoT, logoRV and tariffDesc.
   */
  private ProfileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull ImageView avatarImage,
      @NonNull RecyclerView itemList, @NonNull TextView nameText, @NonNull TextView emailText,
      @NonNull TextView phoneText, @NonNull ImageView iconImage, @NonNull TextView firstLabel,
      @NonNull TextView secondLabel, @NonNull TextView thirdLabel, @NonNull TextView fourthLabel,
      @NonNull TextView fifthLabel, @NonNull ImageView badgeImage, @NonNull TextView sixthLabel,
      @NonNull TextView seventhLabel, @NonNull ImageView footerImage) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.logoT = subtitleText;
    this.avatarImage = avatarImage;
    this.logoRV = itemList;
    this.tariffDesc = nameText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.iconImage = iconImage;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.badgeImage = badgeImage;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.footerImage = footerImage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // Look up each child in order; on the first missing one, break out and report its id.
    int id;
    // The block ends by return or break. After a break, id is the resource id of the first missing
    // view.
    missingId: {
      // The lookup order decides which id is reported when several views are absent: the earliest
      // one here wins.
      id = ResourceIds.profileTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.profileSubtitle;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.avatarImage;
      ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ResourceIds.profileList;
      // bind only finds this RecyclerView. No adapter or layout manager is set here, so the caller
      // must supply them.
      RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = ResourceIds.profileName;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.emailText;
      TextView emailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = ResourceIds.phoneText;
      TextView phoneText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = ResourceIds.profileIcon;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // firstLabel through fifthLabel, and sixthLabel and seventhLabel after badgeImage, are all
      // TextView. Ids and constructor positions must line up, since a swap would compile.
      id = ResourceIds.firstLabel;
      TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = ResourceIds.secondLabel;
      TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = ResourceIds.thirdLabel;
      TextView thirdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = ResourceIds.fourthLabel;
      TextView fourthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = ResourceIds.fifthLabel;
      TextView fifthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fifthLabel == null) {
        break missingId;
      }

      // badgeImage sits between fifthLabel and sixthLabel, both in the lookup order and in the
      // constructor parameters.
      id = ResourceIds.profileBadge;
      ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = ResourceIds.sixthLabel;
      TextView sixthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sixthLabel == null) {
        break missingId;
      }

      id = ResourceIds.seventhLabel;
      TextView seventhLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seventhLabel == null) {
        break missingId;
      }

      id = ResourceIds.footerImage;
      ImageView footerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (footerImage == null) {
        break missingId;
      }

      // Passes eighteen arguments, counting the root, in parameter order. The ConstraintLayout
      // cast throws ClassCastException for any other root class.
      return new ProfileBinding((ConstraintLayout) rootView, titleText, subtitleText, avatarImage,
          itemList, nameText, emailText, phoneText, iconImage, firstLabel, secondLabel, thirdLabel,
          fourthLabel, fifthLabel, badgeImage, sixthLabel, seventhLabel, footerImage);
    }
    // The resource name is looked up only on failure, so its cost is paid only when throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
