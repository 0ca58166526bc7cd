/*
 * Links the home screen layout, whose root is a NestedScrollView, to thirteen typed children: a
 * banner list, two horizontal grids, a Lottie animation and several images. The inflate overloads
 * build the view tree from the homeScreen layout and pass its root to bind. bind resolves each
 * child by id in a fixed order and then calls the private constructor. If a child is missing,
 * lookup stops there and a NullPointerException names its id.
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
import androidx.core.widget.NestedScrollView;
import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import uz.i_tv.player.domain.utils.CineramaBannerRv;
import uz.i_tv.player.tv.ResourceIds;
import uz.i_tv.player.tv.ResourceIds2;

public final class HomeScreenBinding2 implements ViewBinding {
  /**
   * Stored as the concrete NestedScrollView type, so callers of getRoot can use scroll methods
   * without casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CineramaBannerRv banner;

  @NonNull
  public final HorizontalGridView firstGrid;

  @NonNull
  public final HorizontalGridView secondGrid;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  private HomeScreenBinding2(@NonNull NestedScrollView rootView, @NonNull CineramaBannerRv banner,
      @NonNull HorizontalGridView firstGrid, @NonNull HorizontalGridView secondGrid,
      @NonNull TextView titleText, @NonNull ImageView posterImage,
      @NonNull AppCompatButton actionButton, @NonNull LottieAnimationView loadingAnimation,
      @NonNull ImageView logoImage, @NonNull RecyclerView contentList,
      @NonNull ImageView topImage, @NonNull ImageView bottomImage, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon) {
    this.rootView = rootView;
    this.banner = banner;
    this.firstGrid = firstGrid;
    this.secondGrid = secondGrid;
    this.titleText = titleText;
    this.posterImage = posterImage;
    this.actionButton = actionButton;
    this.loadingAnimation = loadingAnimation;
    this.logoImage = logoImage;
    this.contentList = contentList;
    this.topImage = topImage;
    this.bottomImage = bottomImage;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot create layout params for the root, so the root's
   * layout_ attributes are dropped.
   */
  @NonNull
  public static HomeScreenBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attach is false here, so the view is added
    // below only on request. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(ResourceIds2.homeScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup runs after attaching, so if bind throws, the root stays in the parent.
    return bind(root);
  }

  @NonNull
  public static HomeScreenBinding2 bind(@NonNull View rootView) {
    // Look up each child in order; on the first missing one, break out and report its id.
    int id;
    // The block ends only by return or break. After a break, id holds the resource id that found
    // nothing.
    missingId: {
      id = ResourceIds.banner;
      // The cast throws ClassCastException if the view under banner is not a CineramaBannerRv.
      CineramaBannerRv banner = (CineramaBannerRv) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = ResourceIds.firstGrid;
      // firstGrid and secondGrid share the HorizontalGridView type, so the compiler would not
      // catch them swapped in the constructor call.
      HorizontalGridView firstGrid = (HorizontalGridView) ViewBindings.findChildViewById(rootView, id);
      if (firstGrid == null) {
        break missingId;
      }

      id = ResourceIds.secondGrid;
      HorizontalGridView secondGrid = (HorizontalGridView) ViewBindings.findChildViewById(rootView, id);
      if (secondGrid == null) {
        break missingId;
      }

      id = ResourceIds.homeTitle;
      // The field titleText is read from the id homeTitle.
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.posterImage;
      ImageView posterImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      id = ResourceIds.actionButton;
      AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.loadingAnimation;
      LottieAnimationView loadingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = ResourceIds.logoImage;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = ResourceIds.contentList;
      RecyclerView contentList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = ResourceIds.topImage;
      // topImage, bottomImage, leftIcon and rightIcon, like posterImage and logoImage, are all
      // ImageView. Only their position in the constructor call puts each one in its own field.
      ImageView topImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = ResourceIds.bottomImage;
      ImageView bottomImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = ResourceIds.leftIcon;
      ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = ResourceIds.rightIcon;
      ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, and a root of another class throws
      // ClassCastException after all thirteen lookups.
      return new HomeScreenBinding2((NestedScrollView) rootView, banner, firstGrid, secondGrid,
          titleText, posterImage, actionButton, loadingAnimation, logoImage, contentList, topImage,
          bottomImage, leftIcon, rightIcon);
    }
    // The name comes from the root's resources, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
