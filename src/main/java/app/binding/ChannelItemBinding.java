/*
 * Gives typed access to a ConstraintLayout-rooted list item that holds an icon, three texts, a
 * thumbnail, a Lottie loading animation, a Leanback vertical grid, a label and a ConstraintLayout
 * Group. bind takes an inflated view and looks up the nine children one after another. It returns
 * a binding only if every one is present, and otherwise throws a NullPointerException naming the
 * first missing ID. The fields are final and set once by the private constructor, so a binding
 * always refers to the views found at bind time.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.leanback.widget.VerticalGridView;

import com.airbnb.lottie.LottieAnimationView;

public final class ChannelItemBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView icon;

  public final TextView title;

  public final TextView subtitle;

  public final TextView description;

  public final ImageView thumbnail;

  public final LottieAnimationView loadingAnimation;

  public final VerticalGridView list;

  public final TextView label;

  public final Group group;

  private ChannelItemBinding(ConstraintLayout rootView, ImageView icon, TextView title,
      TextView subtitle, TextView description, ImageView thumbnail,
      LottieAnimationView loadingAnimation, VerticalGridView list, TextView label, Group group) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.description = description;
    this.thumbnail = thumbnail;
    this.loadingAnimation = loadingAnimation;
    this.list = list;
    this.label = label;
    this.group = group;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The lookups run in the order icon, title, subtitle, description, thumbnail, loadingAnimation,
   * list, label, group, and that order decides which ID is reported. If both the thumbnail and the
   * group are missing, only the thumbnail's ID appears in the message.
   */
  public static ChannelItemBinding bind(View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      // id always holds the ID of the most recent lookup, so after a break it is exactly the one
      // that returned null.
      id = uz.i_tv.player.tv.ResourceIds.icon;
      ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.subtitle;
      TextView subtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.description;
      TextView description = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.thumbnail;
      ImageView thumbnail = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.loadingAnimation;
      LottieAnimationView loadingAnimation = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.list;
      VerticalGridView list = (VerticalGridView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // label uses the same labelText ID that the action-bar and scroll-detail bindings use for
      // their text fields. Renaming that ID in one layout affects every binding that looks it up.
      id = uz.i_tv.player.tv.ResourceIds.labelText;
      TextView label = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The Group is found by the same lookup as the visible views, so a layout without it fails
      // here even if all the other eight children exist.
      id = uz.i_tv.player.tv.ResourceIds.group;
      Group group = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the inflated root is
      // another type.
      return new ChannelItemBinding((ConstraintLayout) rootView, icon, title, subtitle, description,
          thumbnail, loadingAnimation, list, label, group);
    }
    // Resolving the ID to its resource name gives a message such as the type and entry name
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
