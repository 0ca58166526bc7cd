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

/**
 * Binding for the loading layout. Fields are final and the constructor is private, so only bind
 * creates it.
 */
public final class LoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView byteView;

  @NonNull
  public final CardView chunkView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final LinearLayout mainLoadingLayout;

  @NonNull
  public final TextView speedView1a;

  @NonNull
  public final ImageView strategyView;

  @NonNull
  public final ProgressBar throughputView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView timeView2;

  @NonNull
  public final TextView timeView3;

  @NonNull
  public final View timeView4;

  private LoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView byteView,
      @NonNull CardView chunkView, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull LinearLayout mainLoadingLayout, @NonNull TextView speedView1a,
      @NonNull ImageView strategyView, @NonNull ProgressBar throughputView,
      @NonNull TextView timeView, @NonNull TextView timeView2, @NonNull TextView timeView3,
      @NonNull View timeView4) {
    this.rootView = rootView;
    this.byteView = byteView;
    this.chunkView = chunkView;
    this.lottieAnimationView = lottieAnimationView;
    this.mainLoadingLayout = mainLoadingLayout;
    this.speedView1a = speedView1a;
    this.strategyView = strategyView;
    this.throughputView = throughputView;
    this.timeView = timeView;
    this.timeView2 = timeView2;
    this.timeView3 = timeView3;
    this.timeView4 = timeView4;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up eleven views in order and throws at the first absent one, naming its resource.
   * Nothing is returned unless all are found and the root casts to ConstraintLayout.
   */
  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept in "id".
    int id;
    missingId: {
      // byteView is found under the id topLeftView1, so an error for it names that resource, not
      // byteView.
      id = ResourceIds.topLeftView1;
      ImageView byteView = ViewBindings.findChildViewById(rootView, id);
      if (byteView == null) {
        break missingId;
      }

      id = ResourceIds.chunkView;
      CardView chunkView = ViewBindings.findChildViewById(rootView, id);
      if (chunkView == null) {
        break missingId;
      }

      id = ResourceIds.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = ResourceIds.mainLoadingLayout;
      LinearLayout mainLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLoadingLayout == null) {
        break missingId;
      }

      id = ResourceIds.speedView1a;
      TextView speedView1a = ViewBindings.findChildViewById(rootView, id);
      if (speedView1a == null) {
        break missingId;
      }

      id = ResourceIds.strategyView;
      ImageView strategyView = ViewBindings.findChildViewById(rootView, id);
      if (strategyView == null) {
        break missingId;
      }

      id = ResourceIds.throughputView;
      ProgressBar throughputView = ViewBindings.findChildViewById(rootView, id);
      if (throughputView == null) {
        break missingId;
      }

      id = ResourceIds.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = ResourceIds.timeView2;
      TextView timeView2 = ViewBindings.findChildViewById(rootView, id);
      if (timeView2 == null) {
        break missingId;
      }

      id = ResourceIds.timeView3;
      TextView timeView3 = ViewBindings.findChildViewById(rootView, id);
      if (timeView3 == null) {
        break missingId;
      }

      // timeView4 is looked up as a plain View, so a view of any type with this id passes.
      id = ResourceIds.timeView4;
      View timeView4 = ViewBindings.findChildViewById(rootView, id);
      if (timeView4 == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a wrong root type fails here with
      // ClassCastException.
      return new LoadingBinding((ConstraintLayout) rootView, byteView, chunkView, lottieAnimationView, mainLoadingLayout, speedView1a, strategyView, throughputView, timeView, timeView2, timeView3, timeView4);
    }
    // id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
