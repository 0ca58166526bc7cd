/*
 * Binds a layout whose root is a LinearLayout and which holds three ImageViews and three
 * TextViews. bind resolves the six ids in a fixed order and stops at the first missing view with a
 * NullPointerException that names it. Otherwise it passes all six to the private constructor,
 * which stores the first two images under different names in the public fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LinearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the view with id linearFirstImage.
   */
  @NonNull
  public final ImageView activeImg;

  /**
   * Set from the view with id linearSecondImage.
   */
  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * The first two image parameters are stored as activeImg and deleteImg, so the argument order in
   * bind must match this parameter order, not the field names.
   */
  private LinearBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView secondImageView, @NonNull TextView textView,
      @NonNull ImageView thirdImageView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.activeImg = imageView;
    this.deleteImg = secondImageView;
    this.textView = textView;
    this.thirdImageView = thirdImageView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearBinding bind(@NonNull View rootView) {
    int id;
    // A missing view leaves the block with its id for the error below.
    missingId: {
      id = uz.i_tv.player.tv.ResourceIds.linearFirstImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.linearSecondImage;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.linearFirstText;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // linearThirdImage is looked up after linearFirstText, so if both are missing the error
      // names linearFirstText.
      id = uz.i_tv.player.tv.ResourceIds.linearThirdImage;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.linearSecondText;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.linearThirdText;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      // This casts to LinearLayout, unlike most bindings in this package; passing a
      // ConstraintLayout root here throws ClassCastException.
      return new LinearBinding((LinearLayout) rootView, imageView, secondImageView, textView,
          thirdImageView, secondTextView, thirdTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
