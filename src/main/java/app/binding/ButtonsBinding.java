/*
 * Wraps an already inflated layout whose root is a ConstraintLayout and exposes five of its child
 * views as final fields. The static bind method looks up each view by resource id in a fixed
 * order. It stops at the first missing view and throws with that id's resource name, and it calls
 * the private constructor only when all five are found. There is no inflate method here, so
 * callers inflate the layout themselves and pass its root to bind.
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

public final class ButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final AppCompatButton secondButton;

  private ButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView,
      @NonNull ImageView imageView, @NonNull AppCompatButton button,
      @NonNull TextView secondTextView, @NonNull AppCompatButton secondButton) {
    this.rootView = rootView;
    this.textView = textView;
    this.imageView = imageView;
    this.button = button;
    this.secondTextView = secondTextView;
    this.secondButton = secondButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonsBinding bind(@NonNull View rootView) {
    int id;
    // A missing view leaves the block with its id for the error below.
    missingId: {
      // Example: if messageText is found but buttonsImage is not, id already holds buttonsImage
      // when the block exits, so the exception names that id and not messageText.
      id = uz.i_tv.player.tv.ResourceIds.messageText;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.buttonsImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.buttonsFirstButton;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.commonText;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.buttonsSecondButton;
      AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // Precondition: rootView must itself be a ConstraintLayout, or this cast throws
      // ClassCastException even though every child lookup succeeded.
      return new ButtonsBinding((ConstraintLayout) rootView, textView, imageView, button,
          secondTextView, secondButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
