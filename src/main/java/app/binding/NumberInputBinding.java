/*
 * Binds a number-entry panel. bind finds an icon, a label, a masked text field, a number keyboard
 * and a text view under the root, and builds the binding only when all five exist. The first id
 * that cannot be found ends the search with a NullPointerException carrying its resource name.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.santalu.maskara.widget.MaskEditText;

import uz.i_tv.player.domain.keyboards.NumberKeyBoard;
import uz.i_tv.player.tv.R;

public final class NumberInputBinding implements ViewBinding {
   @NonNull
  private final ConstraintLayout rootView;

   @NonNull
  public final ImageView iconImage;

   @NonNull
  public final TextView labelText;

   @NonNull
  public final MaskEditText maskedInput;

   @NonNull
  public final NumberKeyBoard keyboard;

  /**
   * Filled from the layout id titleText, not from an id named hintText.
   */
  @NonNull
  public final TextView hintText;

  private NumberInputBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextView labelText, @NonNull MaskEditText maskedInput,
      @NonNull NumberKeyBoard keyboard, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.maskedInput = maskedInput;
    this.keyboard = keyboard;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberInputBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.maskedInput;
      // The masked field and the keyboard are looked up as their own types. If the view at that id
      // has another class, the assignment throws ClassCastException.
      MaskEditText maskedInput = ViewBindings.findChildViewById(rootView, id);
      if (maskedInput == null) {
        break missingId;
      }

      id = R.id.keyboard;
      NumberKeyBoard keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new NumberInputBinding((ConstraintLayout) rootView, iconImage, labelText, maskedInput,
          keyboard, hintText);
    }
    // Only the break path reaches here; id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
