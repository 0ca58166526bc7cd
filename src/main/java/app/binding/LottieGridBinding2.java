/*
 * Binds a scrolling screen made of four groups, each with a loading animation, a horizontal grid
 * and a title, plus a banner image and an extra title. inflate builds the rows_screen layout and
 * hands its root to bind. bind resolves fourteen child ids in order and builds the binding only if
 * all of them are present; otherwise it throws, naming the first absent id. All fields are final
 * and assigned once, so a binding stays tied to the view tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.leanback.widget.HorizontalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import uz.i_tv.player.tv.R;

public final class LottieGridBinding2 implements ViewBinding {
   @NonNull
  private final NestedScrollView rootView;

   @NonNull
  public final LottieAnimationView actorMLoading;

   @NonNull
  public final HorizontalGridView actorMoviesRv;

   @NonNull
  public final TextView actorsT;

   @NonNull
  public final LottieAnimationView scenaristMLoading;

   @NonNull
  public final HorizontalGridView scenaristMoviesRv;

   @NonNull
  public final TextView scenaristsT;

   @NonNull
  public final ImageView image;

  @NonNull
  public final TextView producersT;

   @NonNull
  public final LottieAnimationView producerMLoading;

   @NonNull
  public final HorizontalGridView producerMoviesRv;

   @NonNull
  public final TextView thirdTitle;

   @NonNull
  public final LottieAnimationView directorMLoading;

   @NonNull
  public final HorizontalGridView directorMoviesRv;

   @NonNull
  public final TextView directorsT;

  /**
   * Layout ids map to fields by group: first* to the actor fields, second* to scenarist, third* to
   * producer and fourth* to director. bannerImage is stored as image and fifthTitle as producersT.
   */
  private LottieGridBinding2(@NonNull NestedScrollView rootView,
      @NonNull LottieAnimationView firstLottie, @NonNull HorizontalGridView firstGrid,
      @NonNull TextView firstTitle, @NonNull LottieAnimationView secondLottie,
      @NonNull HorizontalGridView secondGrid, @NonNull TextView secondTitle,
      @NonNull ImageView bannerImage, @NonNull TextView fifthTitle,
      @NonNull LottieAnimationView thirdLottie, @NonNull HorizontalGridView thirdGrid,
      @NonNull TextView thirdTitle, @NonNull LottieAnimationView fourthLottie,
      @NonNull HorizontalGridView fourthGrid, @NonNull TextView fourthTitle) {
    this.rootView = rootView;
    this.actorMLoading = firstLottie;
    this.actorMoviesRv = firstGrid;
    this.actorsT = firstTitle;
    this.scenaristMLoading = secondLottie;
    this.scenaristMoviesRv = secondGrid;
    this.scenaristsT = secondTitle;
    this.image = bannerImage;
    this.producersT = fifthTitle;
    this.producerMLoading = thirdLottie;
    this.producerMoviesRv = thirdGrid;
    this.thirdTitle = thirdTitle;
    this.directorMLoading = fourthLottie;
    this.directorMoviesRv = fourthGrid;
    this.directorsT = fourthTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the layout's root layout params are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static LottieGridBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieGridBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the inflated root rather than the parent,
    // and attaching is done by hand below. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.rows_screen, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieGridBinding2 bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order only decides which id is reported when more than one is absent; the first
      // null ends the search.
      id = R.id.firstLottie;
      LottieAnimationView firstLottie = ViewBindings.findChildViewById(rootView, id);
      if (firstLottie == null) {
        break missingId;
      }

      id = R.id.firstGrid;
      HorizontalGridView firstGrid = ViewBindings.findChildViewById(rootView, id);
      if (firstGrid == null) {
        break missingId;
      }

      id = R.id.firstTitle;
      TextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.secondLottie;
      LottieAnimationView secondLottie = ViewBindings.findChildViewById(rootView, id);
      if (secondLottie == null) {
        break missingId;
      }

      id = R.id.secondGrid;
      HorizontalGridView secondGrid = ViewBindings.findChildViewById(rootView, id);
      if (secondGrid == null) {
        break missingId;
      }

      id = R.id.secondTitle;
      TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      // bannerImage and fifthTitle sit between the second and third groups in the lookup order,
      // matching the constructor's parameter order.
      id = R.id.bannerImage;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.fifthTitle;
      TextView fifthTitle = ViewBindings.findChildViewById(rootView, id);
      if (fifthTitle == null) {
        break missingId;
      }

      id = R.id.thirdLottie;
      LottieAnimationView thirdLottie = ViewBindings.findChildViewById(rootView, id);
      if (thirdLottie == null) {
        break missingId;
      }

      id = R.id.thirdGrid;
      HorizontalGridView thirdGrid = ViewBindings.findChildViewById(rootView, id);
      if (thirdGrid == null) {
        break missingId;
      }

      id = R.id.thirdTitle;
      TextView thirdTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdTitle == null) {
        break missingId;
      }

      id = R.id.fourthLottie;
      LottieAnimationView fourthLottie = ViewBindings.findChildViewById(rootView, id);
      if (fourthLottie == null) {
        break missingId;
      }

      id = R.id.fourthGrid;
      HorizontalGridView fourthGrid = ViewBindings.findChildViewById(rootView, id);
      if (fourthGrid == null) {
        break missingId;
      }

      id = R.id.fourthTitle;
      TextView fourthTitle = ViewBindings.findChildViewById(rootView, id);
      if (fourthTitle == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, so the root itself must be a
      // NestedScrollView. Any other type makes this cast throw ClassCastException.
      return new LottieGridBinding2((NestedScrollView) rootView, firstLottie, firstGrid,
          firstTitle, secondLottie, secondGrid, secondTitle, bannerImage, fifthTitle, thirdLottie,
          thirdGrid, thirdTitle, fourthLottie, fourthGrid, fourthTitle);
    }
    // Reached only by break, with id holding the failed lookup. getResourceName gives a
    // package:type/name string; for example, it ends in id/firstGrid when that grid is absent but
    // firstLottie was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
