/*
 * Pairs an ImageView and a TextView under a ConstraintLayout root, looked up by id in bind, which
 * throws a NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;

public final class IconLabelBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  /**
   * Filled from the child whose id is labelIcon.
   */
  public final ImageView checkImg;

  public final TextView labelText;

  private IconLabelBinding(ConstraintLayout rootView, ImageView checkImg,
      TextView labelText) {
    this.rootView = rootView;
    this.checkImg = checkImg;
    this.labelText = labelText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The icon id is checked before labelText, so when both are missing the message names labelIcon.
   * A root of another layout class throws ClassCastException only after both views are found.
   */
  public static IconLabelBinding bind(View rootView) {
    int id;
    // A failed lookup leaves the block with the id of the missing view.
    missingId: {
      id = ResourceIds.labelIcon;
      ImageView checkImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkImg == null) {
        break missingId;
      }

      id = ResourceIds.labelText;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new IconLabelBinding((ConstraintLayout) rootView, checkImg, labelText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
