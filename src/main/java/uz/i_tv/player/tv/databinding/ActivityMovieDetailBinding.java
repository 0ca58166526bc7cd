/*
 * Ties the movie details layout to typed fields. inflate builds the view tree, and bind looks up
 * twenty views by id, casts the root to a NestedScrollView and stores everything in final fields.
 * Every view is required, so a layout variant without one of them fails at bind with a
 * NullPointerException naming the first absent id, not later when a field is used. The binding
 * holds no state beyond these references.
 */
package uz.i_tv.player.tv.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

/**
 * Binds activity_movie_detail, the movie details screen (MovieDetailActivity).
 */
public final class ActivityMovieDetailBinding implements ViewBinding {
  /**
   * The root scrolls its whole content vertically, and the four HorizontalGridView rows below
   * scroll sideways inside it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView backdropImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView originalTitleText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final AppCompatButton watchButton;

  @NonNull
  public final AppCompatButton trailerButton;

  @NonNull
  public final AppCompatButton favouriteButton;

  @NonNull
  public final AppCompatButton scenesButton;

  @NonNull
  public final AppCompatButton rateButton;

  @NonNull
  public final AppCompatButton deleteReviewButton;

  /**
   * HorizontalGridView is the leanback row that moves focus item by item with the D-pad arrows.
   * crewList has no title view of its own in this binding, unlike the actor, similar and review
   * rows.
   */
  @NonNull
  public final HorizontalGridView crewList;

  @NonNull
  public final TextView actorsTitle;

  @NonNull
  public final HorizontalGridView actorsList;

  @NonNull
  public final TextView similarTitle;

  @NonNull
  public final HorizontalGridView similarList;

  @NonNull
  public final TextView reviewsTitle;

  @NonNull
  public final HorizontalGridView reviewsList;

  @NonNull
  public final AppCompatButton allReviewsButton;

  /**
   * Private, so bind is the only way to make one, and every argument bind passes has already been
   * checked to be non-null.
   */
  private ActivityMovieDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView backdropImage, @NonNull TextView titleText,
      @NonNull TextView originalTitleText, @NonNull TextView infoText,
      @NonNull TextView ratingText, @NonNull TextView descriptionText,
      @NonNull AppCompatButton watchButton, @NonNull AppCompatButton trailerButton,
      @NonNull AppCompatButton favouriteButton, @NonNull AppCompatButton scenesButton,
      @NonNull AppCompatButton rateButton, @NonNull AppCompatButton deleteReviewButton,
      @NonNull HorizontalGridView crewList, @NonNull TextView actorsTitle,
      @NonNull HorizontalGridView actorsList, @NonNull TextView similarTitle,
      @NonNull HorizontalGridView similarList, @NonNull TextView reviewsTitle,
      @NonNull HorizontalGridView reviewsList, @NonNull AppCompatButton allReviewsButton) {
    this.rootView = rootView;
    this.backdropImage = backdropImage;
    this.titleText = titleText;
    this.originalTitleText = originalTitleText;
    this.infoText = infoText;
    this.ratingText = ratingText;
    this.descriptionText = descriptionText;
    this.watchButton = watchButton;
    this.trailerButton = trailerButton;
    this.favouriteButton = favouriteButton;
    this.scenesButton = scenesButton;
    this.rateButton = rateButton;
    this.deleteReviewButton = deleteReviewButton;
    this.crewList = crewList;
    this.actorsTitle = actorsTitle;
    this.actorsList = actorsList;
    this.similarTitle = similarTitle;
    this.similarList = similarList;
    this.reviewsTitle = reviewsTitle;
    this.reviewsList = reviewsList;
    this.allReviewsButton = allReviewsButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView on each call; this is the view to put in the window or a
    // parent.
    return rootView;
  }

  @NonNull
  public static ActivityMovieDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are dropped and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned root is the layout's own root, with parent
    // only supplying layout params. If attachToParent is true the parent must not be null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_movie_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieDetailBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches the children of rootView, not rootView itself.
    // findViewById returns the first match in depth-first order, so of two views sharing an id,
    // the first one found is bound. A view found under an id but of another class throws
    // ClassCastException on its assignment instead of reaching the NullPointerException below.
    missingId: {
      // The lookups run in field order, so if backdropImage and allReviewsButton were both absent,
      // only backdropImage would be named.
      id = R.id.backdropImage;
      ImageView backdropImage = ViewBindings.findChildViewById(rootView, id);
      if (backdropImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.originalTitleText;
      TextView originalTitleText = ViewBindings.findChildViewById(rootView, id);
      if (originalTitleText == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.ratingText;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.watchButton;
      AppCompatButton watchButton = ViewBindings.findChildViewById(rootView, id);
      if (watchButton == null) {
        break missingId;
      }

      id = R.id.trailerButton;
      AppCompatButton trailerButton = ViewBindings.findChildViewById(rootView, id);
      if (trailerButton == null) {
        break missingId;
      }

      id = R.id.favouriteButton;
      AppCompatButton favouriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favouriteButton == null) {
        break missingId;
      }

      id = R.id.scenesButton;
      AppCompatButton scenesButton = ViewBindings.findChildViewById(rootView, id);
      if (scenesButton == null) {
        break missingId;
      }

      id = R.id.rateButton;
      AppCompatButton rateButton = ViewBindings.findChildViewById(rootView, id);
      if (rateButton == null) {
        break missingId;
      }

      id = R.id.deleteReviewButton;
      AppCompatButton deleteReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteReviewButton == null) {
        break missingId;
      }

      id = R.id.crewList;
      HorizontalGridView crewList = ViewBindings.findChildViewById(rootView, id);
      if (crewList == null) {
        break missingId;
      }

      id = R.id.actorsTitle;
      TextView actorsTitle = ViewBindings.findChildViewById(rootView, id);
      if (actorsTitle == null) {
        break missingId;
      }

      id = R.id.actorsList;
      HorizontalGridView actorsList = ViewBindings.findChildViewById(rootView, id);
      if (actorsList == null) {
        break missingId;
      }

      id = R.id.similarTitle;
      TextView similarTitle = ViewBindings.findChildViewById(rootView, id);
      if (similarTitle == null) {
        break missingId;
      }

      id = R.id.similarList;
      HorizontalGridView similarList = ViewBindings.findChildViewById(rootView, id);
      if (similarList == null) {
        break missingId;
      }

      id = R.id.reviewsTitle;
      TextView reviewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewsTitle == null) {
        break missingId;
      }

      id = R.id.reviewsList;
      HorizontalGridView reviewsList = ViewBindings.findChildViewById(rootView, id);
      if (reviewsList == null) {
        break missingId;
      }

      id = R.id.allReviewsButton;
      AppCompatButton allReviewsButton = ViewBindings.findChildViewById(rootView, id);
      if (allReviewsButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element of activity_movie_detail is not a
      // NestedScrollView.
      return new ActivityMovieDetailBinding((NestedScrollView) rootView, backdropImage, titleText,
          originalTitleText, infoText, ratingText, descriptionText, watchButton, trailerButton,
          favouriteButton, scenesButton, rateButton, deleteReviewButton, crewList, actorsTitle,
          actorsList, similarTitle, similarList, reviewsTitle, reviewsList, allReviewsButton);
    }
    // id still holds the last id tried, which is the one that failed. getResourceName turns it
    // into a package:id/name string, for example one ending in id/ratingText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
