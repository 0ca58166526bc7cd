/*
 * Binds a loading layout with eleven required child views under a ConstraintLayout root: two image
 * views, a CardView, a Lottie animation view, a LinearLayout, a progress bar, four text views and
 * a plain View. bind looks each one up in a fixed order and stops at the first absent id, throwing
 * NullPointerException with that id's resource name. A binding is built only when all eleven are
 * found. Several fields are looked up under ids whose names differ from the field names, so an
 * error message names the resource, not the field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import uz.i_tv.player.tv.ResourceIds;

public final class LoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView lottieGroup;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final LinearLayout mainLoadingLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView strategyView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final View divider;

  private LoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull CardView lottieGroup, @NonNull LottieAnimationView lottieView,
      @NonNull LinearLayout mainLoadingLayout, @NonNull TextView titleView,
      @NonNull ImageView strategyView, @NonNull ProgressBar progressBar,
      @NonNull TextView timeView, @NonNull TextView infoView, @NonNull TextView subtitleView,
      @NonNull View divider) {
    this.rootView = rootView;
    this.image = image;
    this.lottieGroup = lottieGroup;
    this.lottieView = lottieView;
    this.mainLoadingLayout = mainLoadingLayout;
    this.titleView = titleView;
    this.strategyView = strategyView;
    this.progressBar = progressBar;
    this.timeView = timeView;
    this.infoView = infoView;
    this.subtitleView = subtitleView;
    this.divider = divider;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept in "id".
    int id;
    missingId: {
      // image is found under the id topLeftView1, so an error for it names that resource, not
      // image.
      id = ResourceIds.topLeftView1;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // lottieGroup comes from the chunkView id. The assignment cast enforces the CardView type,
      // so another view class under this id throws ClassCastException.
      id = ResourceIds.chunkView;
      CardView lottieGroup = ViewBindings.findChildViewById(rootView, id);
      if (lottieGroup == null) {
        break missingId;
      }

      id = ResourceIds.lottieAnimationView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = ResourceIds.mainLoadingLayout;
      LinearLayout mainLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLoadingLayout == null) {
        break missingId;
      }

      // The four text views titleView, timeView, infoView and subtitleView come from speedView1a,
      // timeView, timeView2 and timeView3. Renaming one of these ids in the layout makes bind
      // throw at that step.
      id = ResourceIds.speedView1a;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.strategyView;
      ImageView strategyView = ViewBindings.findChildViewById(rootView, id);
      if (strategyView == null) {
        break missingId;
      }

      // progressBar is resolved from the throughputView id and must be a ProgressBar there.
      id = ResourceIds.throughputView;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = ResourceIds.timeView2;
      TextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = ResourceIds.timeView3;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // divider is looked up as a plain View, so a view of any type with this id passes.
      id = ResourceIds.timeView4;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven lookups, so a missing child is reported
      // before a root that is not a ConstraintLayout would fail.
      return new LoadingBinding((ConstraintLayout) rootView, image, lottieGroup, lottieView, mainLoadingLayout, titleView, strategyView, progressBar, timeView, infoView, subtitleView, divider);
    }
    // Reached only through a break, with id holding the first failed lookup. For example, if
    // strategyView is absent the message ends with the strategyView resource name, and progressBar
    // and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
