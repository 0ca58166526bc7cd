/*
 * Holds typed references to six children of a form layout with a ConstraintLayout root: an image,
 * two AppCompatEditText inputs, a button, a CheckBox and a TextView. bind is the only way to build
 * it. It resolves the ids one after another, and the first absent view aborts with a
 * NullPointerException naming that id, so a partly filled binding is never returned. Callers
 * inflate the layout elsewhere and pass its root in.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatEditText firstEditText;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatEditText secondEditText;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView textView;

  private ImageFormBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull AppCompatEditText firstEditText, @NonNull AppCompatButton button,
      @NonNull AppCompatEditText secondEditText, @NonNull CheckBox checkBox,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstEditText = firstEditText;
    this.button = button;
    this.secondEditText = secondEditText;
    this.checkBox = checkBox;
    this.textView = textView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageFormBinding bind(@NonNull View rootView) {
    int id;
    // A missing view leaves the block with its id for the error below.
    missingId: {
      // commonImage is also looked up by PinEntryBinding and RecyclerBinding, so changing that id
      // affects those bindings too.
      id = uz.i_tv.player.tv.ResourceIds.commonImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.formFirstInput;
      AppCompatEditText firstEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.formButton;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.formSecondInput;
      AppCompatEditText secondEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.formCheckBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // This lookup comes last, so if both the CheckBox and this text are absent, the error names
      // formCheckBox.
      id = uz.i_tv.player.tv.ResourceIds.commonText;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the passed root itself to be a ConstraintLayout; the lookups above only
      // search the views below it.
      return new ImageFormBinding((ConstraintLayout) rootView, imageView, firstEditText, button,
          secondEditText, checkBox, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as NullPointerException, so callers that want to catch the missing-view
    // case must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
