/*
 * Binds a playback overlay. bind walks fifteen child ids of the root in a fixed order: the content
 * layout, the action button, the time and detail texts, four numbered buttons, and then the title,
 * year and info texts. It builds the binding only when each view is found. The constructor stores
 * each view once in a final field, and getRoot returns the root ConstraintLayout the views were
 * found under. A missing view stops the walk and raises a NullPointerException naming the first
 * absent id.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

public final class PlayerOverlayBinding3 implements ViewBinding {
   @NonNull
  private final ConstraintLayout rootView;

   @NonNull
  public final ConstraintLayout contentLayout;

   @NonNull
  public final AppCompatButton actionButton;

   @NonNull
  public final TextView durationText;

   @NonNull
  public final TextView endTimeText;

   @NonNull
  public final TextView genreText;

   @NonNull
  public final TextView ratingText;

   @NonNull
  public final TextView subtitleText;

   @NonNull
  public final TextView timeText;

   @NonNull
  public final AppCompatButton firstButton;

   @NonNull
  public final AppCompatButton secondButton;

   @NonNull
  public final AppCompatButton thirdButton;

   @NonNull
  public final AppCompatButton fourthButton;

   @NonNull
  public final TextView titleText;

   @NonNull
  public final TextView yearText;

   @NonNull
  public final TextView infoText;

  /**
   * Parameter order matches the lookup order in bind, which passes the views by position.
   * Reordering one side without the other would put views in the wrong fields, and the compiler
   * would not catch swaps between neighbours of the same type, such as the text views.
   */
  private PlayerOverlayBinding3(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatButton actionButton,
      @NonNull TextView durationText, @NonNull TextView endTimeText,
      @NonNull TextView genreText, @NonNull TextView ratingText,
      @NonNull TextView subtitleText, @NonNull TextView timeText,
      @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton,
      @NonNull AppCompatButton thirdButton, @NonNull AppCompatButton fourthButton,
      @NonNull TextView titleText, @NonNull TextView yearText, @NonNull TextView infoText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.durationText = durationText;
    this.endTimeText = endTimeText;
    this.genreText = genreText;
    this.ratingText = ratingText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.titleText = titleText;
    this.yearText = yearText;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerOverlayBinding3 bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before the lookup, so at a break id names exactly the view that failed.
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // findChildViewById searches the root's children and returns null, not an exception, when no
      // view has the id.
      id = R.id.actionButton;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.endTimeText;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.genreText;
      TextView genreText = ViewBindings.findChildViewById(rootView, id);
      if (genreText == null) {
        break missingId;
      }

      id = R.id.ratingText;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The four buttons share one type, so the compiler cannot catch them being swapped; only the
      // id and field names tie each button to its slot.
      id = R.id.firstButton;
      AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.secondButton;
      AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.thirdButton;
      AppCompatButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.fourthButton;
      AppCompatButton fourthButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthButton == null) {
        break missingId;
      }

      // The layout id headerText fills the field titleText.
      id = R.id.headerText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.yearText;
      TextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout. Another root class makes this cast throw
      // ClassCastException, even though every child was found.
      return new PlayerOverlayBinding3((ConstraintLayout) rootView, contentLayout, actionButton,
          durationText, endTimeText, genreText, ratingText, subtitleText, timeText, firstButton,
          secondButton, thirdButton, fourthButton, titleText, yearText, infoText);
    }
    // getResourceName yields a package:type/name string. A layout lacking only yearText would give
    // a message ending in id/yearText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
