/*
 * Gives a carousel row typed access to its children. bind finds an image, a RecyclerView and a
 * text view under a ConstraintLayout root, casts each one, and returns a binding that holds them.
 * The first missing id stops the lookup and is named in the thrown exception.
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

public final class CarouselItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView labelText;

  private CarouselItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView thumbnail,
      @NonNull RecyclerView itemList, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.itemList = itemList;
    this.labelText = labelText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselItemBinding bind(@NonNull View rootView) {
    // Look up each child in order; on the first missing one, break out and report its id.
    int id;
    missingId: {
      // thumbnail is found under the shared id icon, and labelText below under titleText, so the
      // field names differ from the layout ids.
      id = ResourceIds.icon;
      ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = ResourceIds.itemList;
      RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, a check that runs only
      // after all three children are found.
      return new CarouselItemBinding((ConstraintLayout) rootView, thumbnail, itemList, labelText);
    }
    // id still holds the value from the step that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
