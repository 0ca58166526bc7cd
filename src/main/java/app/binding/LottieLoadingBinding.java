/*
 * Binds the six child views of the lottie_loading layout: an empty-state image and text, a filter
 * button, a Lottie animation, a leanback VerticalGridView, and a TextView kept in subtitleText.
 * The inflate overloads inflate that layout and hand its root to bind. bind looks up each child in
 * order, throws NullPointerException naming the first absent one, and otherwise builds the binding
 * through the private constructor. getRoot then returns the inflated root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import uz.i_tv.player.tv.R;

public final class LottieLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final AppCompatButton filter;

  @NonNull
  public final LottieAnimationView loadingLottie;

  @NonNull
  public final VerticalGridView moviesRv;

  @NonNull
  public final TextView subtitleText;

  /**
   * Private. The argument order must match bind, because emptyText and subtitleText share a type
   * and a swap would still compile.
   */
  private LottieLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emptyImage,
      @NonNull TextView emptyText, @NonNull AppCompatButton filter,
      @NonNull LottieAnimationView loadingLottie, @NonNull VerticalGridView moviesRv,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.filter = filter;
    this.loadingLottie = loadingLottie;
    this.moviesRv = moviesRv;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieLoadingBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // The ids differ from the field names: emptyImage is R.id.icon_image and emptyText is
      // R.id.label_text. subtitleText, further down, is R.id.title_text.
      id = R.id.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(view, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(view, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.filter;
      AppCompatButton filter = ViewBindings.findChildViewById(view, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.loadingLottie;
      LottieAnimationView loadingLottie = ViewBindings.findChildViewById(view, id);
      if (loadingLottie == null) {
        break missingId;
      }

      id = R.id.moviesRv;
      VerticalGridView moviesRv = ViewBindings.findChildViewById(view, id);
      if (moviesRv == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView subtitleText = ViewBindings.findChildViewById(view, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new LottieLoadingBinding((ConstraintLayout) view, emptyImage, emptyText, filter,
          loadingLottie, moviesRv, subtitleText);
    }
    // id holds the first lookup that broke, in this order: icon, label, filter, animation, grid,
    // title.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LottieLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lottie_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is absent the exception comes after the root has
    // already been attached to parent.
    return bind(root);
  }

}
