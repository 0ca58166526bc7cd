/*
 * Binds a screen with a ConstraintLayout root that combines five TextViews, two ImageViews, a
 * Lottie animation view, a leanback VerticalGridView and a ConstraintLayout Group. bind checks the
 * ten ids in a fixed order and throws a NullPointerException naming the first missing one. It
 * builds the binding only when all ten are present. No inflate method is provided, so the caller
 * must inflate the layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final VerticalGridView gridView;

  @NonNull
  public final TextView fifthTextView;

  /**
   * Group is a ConstraintLayout helper that is itself a View, so the same child lookup finds it,
   * and a layout without it fails bind like any other missing view.
   */
  @NonNull
  public final Group group;

  /**
   * The constructor takes views in the order bind finds them. It has five TextView and two
   * ImageView parameters, so swapping two of the same type still compiles but wires fields to the
   * wrong views; keep this order and bind's call in step.
   */
  private LottieGridBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView,
      @NonNull ImageView imageView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView, @NonNull TextView fourthTextView,
      @NonNull ImageView secondImageView, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull VerticalGridView gridView, @NonNull TextView fifthTextView, @NonNull Group group) {
    this.rootView = rootView;
    this.textView = textView;
    this.imageView = imageView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.secondImageView = secondImageView;
    this.lottieAnimationView = lottieAnimationView;
    this.gridView = gridView;
    this.fifthTextView = fifthTextView;
    this.group = group;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieGridBinding bind(@NonNull View rootView) {
    int id;
    // A missing view leaves the block with its id for the error below.
    missingId: {
      id = uz.i_tv.player.tv.ResourceIds.lottieGridFirstText;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.lottieGridImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.lottieGridSecondText;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.lottieGridThirdText;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.lottieGridFourthText;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.lottieGridSecondImage;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.lottieGridAnimation;
      // The lookup is generic, so the LottieAnimationView type comes from this declaration, and a
      // view with this id of another class throws ClassCastException here.
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.lottieGridView;
      VerticalGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      // commonText is also bound by several other layouts in this package, so changing that id
      // touches those bindings as well.
      id = uz.i_tv.player.tv.ResourceIds.commonText;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      // Group is the last lookup, so it is reported as missing only when every other view exists.
      id = uz.i_tv.player.tv.ResourceIds.lottieGridGroup;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      return new LottieGridBinding((ConstraintLayout) rootView, textView, imageView, secondTextView,
          thirdTextView, fourthTextView, secondImageView, lottieAnimationView, gridView,
          fifthTextView, group);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
