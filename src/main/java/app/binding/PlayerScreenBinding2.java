/*
 * Builds and binds the player screen layout. inflate creates player_screen and hands its root to
 * bind. bind looks up nineteen child views, from the play button and poster through the episode
 * grid, search field and text views to the media3 PlayerView, and builds the binding only if every
 * one exists. Each view goes into a final field set once by the private constructor, and getRoot
 * returns the root ConstraintLayout. If any id is absent, bind throws a NullPointerException
 * naming the first one not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import uz.i_tv.player.tv.R;

public final class PlayerScreenBinding2 implements ViewBinding {
   @NonNull
  private final ConstraintLayout rootView;

   @NonNull
  public final AppCompatButton playButton;

   @NonNull
  public final ConstraintLayout containerLayout;

   @NonNull
  public final TextView ageText;

   @NonNull
  public final RoundedImageView posterImage;

   @NonNull
  public final TextView castText;

   @NonNull
  public final VerticalGridView episodesGrid;

   @NonNull
  public final EditText searchInput;

   /**
    * Typed as a plain View, so any view class at the borderView id is accepted.
    */
   @NonNull
  public final View borderView;

   @NonNull
  public final ConstraintLayout infoLayout;

   @NonNull
  public final TextView descriptionText;

   @NonNull
  public final TextView summaryText;

   @NonNull
  public final TextView extraText;

   @NonNull
  public final TextView firstMetaText;

   @NonNull
  public final TextView secondMetaText;

   @NonNull
  public final TextView thirdMetaText;

   @NonNull
  public final TextView statusText;

   @NonNull
  public final TextView titleText;

   @NonNull
  public final TextView videoTitleText;

   @NonNull
  public final PlayerView playerView;

  /**
   * Arguments arrive by position in bind's lookup order. With many adjacent TextView parameters,
   * reordering one side would silently put texts in the wrong fields.
   */
  private PlayerScreenBinding2(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton playButton, @NonNull ConstraintLayout containerLayout,
      @NonNull TextView ageText, @NonNull RoundedImageView posterImage,
      @NonNull TextView castText, @NonNull VerticalGridView episodesGrid,
      @NonNull EditText searchInput, @NonNull View borderView,
      @NonNull ConstraintLayout infoLayout, @NonNull TextView descriptionText,
      @NonNull TextView summaryText, @NonNull TextView extraText,
      @NonNull TextView firstMetaText, @NonNull TextView secondMetaText,
      @NonNull TextView thirdMetaText, @NonNull TextView statusText,
      @NonNull TextView titleText, @NonNull TextView videoTitleText,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.playButton = playButton;
    this.containerLayout = containerLayout;
    this.ageText = ageText;
    this.posterImage = posterImage;
    this.castText = castText;
    this.episodesGrid = episodesGrid;
    this.searchInput = searchInput;
    this.borderView = borderView;
    this.infoLayout = infoLayout;
    this.descriptionText = descriptionText;
    this.summaryText = summaryText;
    this.extraText = extraText;
    this.firstMetaText = firstMetaText;
    this.secondMetaText = secondMetaText;
    this.thirdMetaText = thirdMetaText;
    this.statusText = statusText;
    this.titleText = titleText;
    this.videoTitleText = videoTitleText;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout's root layout params are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static PlayerScreenBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerScreenBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the player_screen root itself, which bind needs in
    // order to cast it. A given parent only supplies layout params.
    View root = inflater.inflate(R.layout.player_screen, parent, false);
    // Attaching needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws while the root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static PlayerScreenBinding2 bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.playButton;
      // findChildViewById searches the root's children and returns null rather than throwing when
      // nothing has the id.
      AppCompatButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.ageText;
      TextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      // The poster is looked up as a RoundedImageView; a plain ImageView at this id would fail the
      // cast on assignment.
      id = R.id.posterImage;
      RoundedImageView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      id = R.id.castText;
      TextView castText = ViewBindings.findChildViewById(rootView, id);
      if (castText == null) {
        break missingId;
      }

      id = R.id.episodesGrid;
      VerticalGridView episodesGrid = ViewBindings.findChildViewById(rootView, id);
      if (episodesGrid == null) {
        break missingId;
      }

      id = R.id.searchInput;
      // Looked up as an EditText, so the view at searchInput must be an EditText or a subclass of
      // it.
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.borderView;
      // A plain View lookup cannot fail on type, only on absence.
      View borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.summaryText;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.extraText;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = R.id.firstMetaText;
      TextView firstMetaText = ViewBindings.findChildViewById(rootView, id);
      if (firstMetaText == null) {
        break missingId;
      }

      id = R.id.secondMetaText;
      TextView secondMetaText = ViewBindings.findChildViewById(rootView, id);
      if (secondMetaText == null) {
        break missingId;
      }

      id = R.id.thirdMetaText;
      TextView thirdMetaText = ViewBindings.findChildViewById(rootView, id);
      if (thirdMetaText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.videoTitleText;
      TextView videoTitleText = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleText == null) {
        break missingId;
      }

      id = R.id.playerView;
      // PlayerView is the last lookup, so it is reported missing only if all eighteen earlier
      // views were found.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; any other root type throws
      // ClassCastException after every child lookup has passed.
      return new PlayerScreenBinding2((ConstraintLayout) rootView, playButton, containerLayout,
          ageText, posterImage, castText, episodesGrid, searchInput, borderView, infoLayout,
          descriptionText, summaryText, extraText, firstMetaText, secondMetaText, thirdMetaText,
          statusText, titleText, videoTitleText, playerView);
    }
    // Only reached through break, with id naming the failed view. getResourceName gives a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
