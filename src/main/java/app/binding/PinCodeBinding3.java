/*
 * Binds a ConstraintLayout root that holds an image, a PinView, a NumberKeyBoard and two
 * TextViews. bind looks up the five children in order and stops with a NullPointerException naming
 * the first absent id. Otherwise it passes them to the private constructor, which stores them in
 * final fields for callers to read.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.domain.keyboards.NumberKeyBoard;
import com.chaos.view.PinView;
import uz.i_tv.player.tv.R;

public final class PinCodeBinding3 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final NumberKeyBoard keyboard;

  /**
   * Filled from R.id.pin_title, while subtitleText below is filled from R.id.title_text. Code that
   * expects titleText to hold the title_text view gets the other one.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * titleText and subtitleText are both TextView, so only their order here and in bind keeps them
   * from being swapped.
   */
  private PinCodeBinding3(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull PinView pinView, @NonNull NumberKeyBoard keyboard, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.pinView = pinView;
    this.keyboard = keyboard;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinCodeBinding3 bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(view, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.pin_view;
      PinView pinView = ViewBindings.findChildViewById(view, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.keyboard;
      NumberKeyBoard keyboard = ViewBindings.findChildViewById(view, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.pin_title;
      TextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }

      // Checked last, so a layout that lacks both pin_title and title_text reports pin_title.
      id = R.id.title_text;
      TextView subtitleText = ViewBindings.findChildViewById(view, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new PinCodeBinding3((ConstraintLayout) view, imageView, pinView, keyboard, titleText,
          subtitleText);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
