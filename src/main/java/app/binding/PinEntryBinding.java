/*
 * Binds a layout with a ConstraintLayout root that holds an image, four TextViews, two
 * AppCompatButtons and a PinView from com.chaos.view. bind resolves the eight ids in the order the
 * constructor expects and throws a NullPointerException naming the first missing one. It returns a
 * binding only when all eight are present. The layout is inflated elsewhere and its root passed to
 * bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;

public final class PinEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final TextView fourthTextView;

  private PinEntryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textView, @NonNull TextView secondTextView,
      @NonNull AppCompatButton button, @NonNull PinView pinView, @NonNull TextView thirdTextView,
      @NonNull AppCompatButton secondButton, @NonNull TextView fourthTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
    this.secondTextView = secondTextView;
    this.button = button;
    this.pinView = pinView;
    this.thirdTextView = thirdTextView;
    this.secondButton = secondButton;
    this.fourthTextView = fourthTextView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinEntryBinding bind(@NonNull View rootView) {
    int id;
    // A missing view leaves the block with its id for the error below.
    missingId: {
      // commonImage and messageText are ids shared with other bindings here; messageText is also
      // the first lookup in ButtonsBinding.
      id = uz.i_tv.player.tv.ResourceIds.commonImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.messageText;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Example: if pinFirstText and pinView are both missing, the block exits at this check, so
      // the message names pinFirstText and the PinView lookup never runs.
      id = uz.i_tv.player.tv.ResourceIds.pinFirstText;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.pinFirstButton;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.pinView;
      // The generic lookup casts to PinView; a view with this id but a different class throws
      // ClassCastException rather than the missing-view error.
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.pinSecondText;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.pinSecondButton;
      AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.commonText;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      // Four TextView and two AppCompatButton parameters share types, so a swap here compiles but
      // wires fields to the wrong views.
      return new PinEntryBinding((ConstraintLayout) rootView, imageView, textView, secondTextView,
          button, pinView, thirdTextView, secondButton, fourthTextView);
    }
    // This is reached only after one of the ids assigned above failed its lookup, so id always
    // holds that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
