/*
 * Binds a PIN entry layout made of a PinView for the entered digits, a NumberKeyBoard, an image,
 * two text views and a button, all required children of a ConstraintLayout root. bind resolves
 * them in order and throws NullPointerException naming the first missing id. Otherwise it returns
 * a binding that exposes each view as a public final field.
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

import uz.i_tv.player.domain.keyboards.NumberKeyBoard;
import com.chaos.view.PinView;
import uz.i_tv.player.tv.ResourceIds;

public final class PinCodeBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PinView dotsView;

  @NonNull
  public final ImageView hintView;

  @NonNull
  public final NumberKeyBoard jpegImageView;

  @NonNull
  public final TextView playbackParamsRangeLabel;

  @NonNull
  public final AppCompatButton speedHints;

  @NonNull
  public final TextView throughputView;

  /**
   * The constructor takes hintView before dotsView, an order that differs from the field
   * declarations; bind passes its arguments in the constructor's order.
   */
  private PinCodeBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView hintView,
      @NonNull PinView dotsView, @NonNull NumberKeyBoard jpegImageView,
      @NonNull TextView playbackParamsRangeLabel, @NonNull AppCompatButton speedHints,
      @NonNull TextView throughputView) {
    this.rootView = rootView;
    this.hintView = hintView;
    this.dotsView = dotsView;
    this.jpegImageView = jpegImageView;
    this.playbackParamsRangeLabel = playbackParamsRangeLabel;
    this.speedHints = speedHints;
    this.throughputView = throughputView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinCodeBinding2 bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept in "id".
    int id;
    missingId: {
      // hintView is found under appDescCheckButton, the same id ConfirmDialogBinding uses for its
      // appDescCheckButton image.
      id = ResourceIds.appDescCheckButton;
      ImageView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = ResourceIds.dotsView;
      PinView dotsView = ViewBindings.findChildViewById(rootView, id);
      if (dotsView == null) {
        break missingId;
      }

      id = ResourceIds.jpegImageView;
      // jpegImageView must be a NumberKeyBoard. The assignment casts the found view, so any other
      // class under jpegImageView throws ClassCastException instead of breaking out of the block.
      NumberKeyBoard jpegImageView = ViewBindings.findChildViewById(rootView, id);
      if (jpegImageView == null) {
        break missingId;
      }

      id = ResourceIds.playbackParamsRangeLabel;
      TextView playbackParamsRangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (playbackParamsRangeLabel == null) {
        break missingId;
      }

      id = ResourceIds.speedHints;
      AppCompatButton speedHints = ViewBindings.findChildViewById(rootView, id);
      if (speedHints == null) {
        break missingId;
      }

      // throughputView comes from topRightView9, the same id that ListBinding and
      // PlayerControlsBinding2 look up for their text views.
      id = ResourceIds.topRightView9;
      TextView throughputView = ViewBindings.findChildViewById(rootView, id);
      if (throughputView == null) {
        break missingId;
      }

      return new PinCodeBinding2((ConstraintLayout) rootView, hintView, dotsView, jpegImageView,
          playbackParamsRangeLabel, speedHints, throughputView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
