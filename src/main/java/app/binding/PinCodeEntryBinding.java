/*
 * Binds the five views of a PIN entry layout, all under a ConstraintLayout root: an image, an
 * AppCompatButton, a PinView and two text views. bind looks them up in order and throws a
 * NullPointerException naming the first missing ID. Otherwise it builds the binding with every
 * field set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import uz.i_tv.player.tv.ResourceIds;

public final class PinCodeEntryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton button;

  public final ImageView image;

  public final PinView pinView;

  public final TextView subtitle;

  public final TextView title;

  /**
   * Parameters follow bind's lookup order; title and subtitle share the TextView type, so swapping
   * them still compiles.
   */
  private PinCodeEntryBinding(ConstraintLayout rootView, ImageView image, AppCompatButton button,
      PinView pinView, TextView title, TextView subtitle) {
    this.rootView = rootView;
    this.image = image;
    this.button = button;
    this.pinView = pinView;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PinCodeEntryBinding bind(View rootView) {
    int id;
    // Left early with id set to the first view that is missing.
    missingId: {
      // The image field is looked up under backImage, the same ID the confirm and keyboard
      // bindings use for their back field.
      id = ResourceIds.backImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.pinButton;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ResourceIds.pinView;
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = ResourceIds.pinTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.pinSubtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new PinCodeEntryBinding((ConstraintLayout) rootView, image, button, pinView, title,
          subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
