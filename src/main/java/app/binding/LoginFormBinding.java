/*
 * Binds a form layout with two AppCompatEditText inputs, two AppCompatButtons, an image, two
 * LinearLayouts and several text views under a ConstraintLayout root. bind resolves the twelve
 * children in a fixed order: title, first input, first button, label, second input, first layout,
 * second button, image, second layout, then the three texts. It throws on the first gap with that
 * id's resource name; on success it returns a holder whose public final fields give direct access
 * to each widget.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import uz.i_tv.player.tv.ResourceIds;

public final class LoginFormBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under form_button_one, and likewise form_button_two, must inflate as an
   * AppCompatButton or a subclass of it for the cast in bind to pass.
   */
  @NonNull
  public final AppCompatButton buttonOne;

  @NonNull
  public final AppCompatButton buttonTwo;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as AppCompatEditText, so the view under form_input_one must be that class or a subclass;
   * a plain EditText there fails the cast in bind.
   */
  @NonNull
  public final AppCompatEditText inputOne;

  @NonNull
  public final AppCompatEditText inputTwo;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order follows the field order, not the lookup order in bind; textThree comes before
   * textTwo, so swapping two arguments of the same type would still compile and bind the wrong
   * views.
   */
  private LoginFormBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton buttonOne,
      @NonNull AppCompatButton buttonTwo, @NonNull ImageView imageView,
      @NonNull AppCompatEditText inputOne, @NonNull AppCompatEditText inputTwo,
      @NonNull LinearLayout layoutOne, @NonNull LinearLayout layoutTwo,
      @NonNull TextView labelText, @NonNull TextView textOne, @NonNull TextView textThree,
      @NonNull TextView textTwo, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.imageView = imageView;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.labelText = labelText;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ResourceIds.form_title;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The inputs and buttons are interleaved with the label in lookup order; if form_input_one
      // is absent, id names it even when form_button_one is missing as well.
      id = ResourceIds.form_input_one;
      AppCompatEditText inputOne = (AppCompatEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (inputOne == null) {
        break missingId;
      }

      id = ResourceIds.form_button_one;
      AppCompatButton buttonOne = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = ResourceIds.form_label;
      TextView labelText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ResourceIds.form_input_two;
      AppCompatEditText inputTwo = (AppCompatEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (inputTwo == null) {
        break missingId;
      }

      id = ResourceIds.form_layout_one;
      LinearLayout layoutOne = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = ResourceIds.form_button_two;
      AppCompatButton buttonTwo = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = ResourceIds.form_image;
      ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.form_layout_two;
      LinearLayout layoutTwo = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      // The three texts are looked up last, in one, two, three order, so a missing text is only
      // reported once every input, button, image and layout has been found.
      id = ResourceIds.form_text_one;
      TextView textOne = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = ResourceIds.form_text_two;
      TextView textTwo = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = ResourceIds.form_text_three;
      TextView textThree = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all twelve lookups have succeeded.
      return new LoginFormBinding((ConstraintLayout) rootView, buttonOne, buttonTwo, imageView,
          inputOne, inputTwo, layoutOne, layoutTwo, labelText, textOne, textThree, textTwo,
          titleText);
    }
    // The name lookup runs only on failure, so a successful bind never touches the root's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
