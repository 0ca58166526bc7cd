/*
 * Gives typed access to a NestedScrollView-rooted detail layout with a title, two icons and four
 * texts. bind looks up the seven children in a fixed order and returns a binding when all are
 * present. Otherwise it throws a NullPointerException naming the first missing ID. getRoot returns
 * the scroll view that bind was given.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

public final class ScrollDetailBinding implements androidx.viewbinding.ViewBinding {
  private final NestedScrollView rootView;

  public final TextView titleText;

  public final ImageView leftIcon;

  public final TextView firstText;

  public final ImageView rightIcon;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  private ScrollDetailBinding(NestedScrollView rootView, TextView titleText, ImageView leftIcon,
      TextView firstText, ImageView rightIcon, TextView secondText, TextView thirdText,
      TextView fourthText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.leftIcon = leftIcon;
    this.firstText = firstText;
    this.rightIcon = rightIcon;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * The order is title, left icon, first text, right icon, second text, third text, fourth text.
   * For example, if the right icon is missing, id holds rightIcon when the block is left, and the
   * three texts after it are not searched.
   */
  public static ScrollDetailBinding bind(View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      id = uz.i_tv.player.tv.ResourceIds.titleText;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.leftIcon;
      ImageView leftIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.firstText;
      TextView firstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.rightIcon;
      ImageView rightIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.secondText;
      TextView secondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.thirdText;
      TextView thirdText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // fourthText is found under the shared labelText ID rather than one named after the field,
      // the same ID the action-bar and channel-item bindings use.
      id = uz.i_tv.player.tv.ResourceIds.labelText;
      TextView fourthText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all seven lookups succeed, and the cast
      // throws ClassCastException for any other root type.
      return new ScrollDetailBinding((NestedScrollView) rootView, titleText, leftIcon, firstText,
          rightIcon, secondText, thirdText, fourthText);
    }
    // id is resolved to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
