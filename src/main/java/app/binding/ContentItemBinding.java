/*
 * Holds typed references to twenty-four named child views of a layout whose root is a
 * ConstraintLayout, so callers reach each view through a final field instead of repeated id
 * lookups. The static bind method searches for each child by id in a fixed order. It stops at the
 * first one absent and throws with that id's resource name; otherwise it passes every view plus
 * the root to the private constructor, which only stores them. getRoot later returns that same
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

/**
 * Instances come only from bind because the constructor is private, and every field is final, so
 * one binding keeps pointing at the same views for its whole life; to rebind, call bind again on a
 * view tree.
 */
public final class ContentItemBinding implements ViewBinding {
  /**
   * The view handed to bind, already cast to ConstraintLayout; it is kept private and reached
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final AppCompatCheckedTextView checkedTextView;

  @NonNull
  public final ImageView imageSecond;

  /**
   * Filled from R.id.item_title, not R.id.title_text; title_text goes to textEighth, so moving an
   * id between these two views in the layout swaps what the two fields point at.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout layoutFirst;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final ConstraintLayout layoutThird;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final ConstraintLayout layoutFourth;

  @NonNull
  public final ImageView imageFifth;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final ImageView imageSixth;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final ConstraintLayout layoutFifth;

  @NonNull
  public final TextView textSeventh;

  @NonNull
  public final TextView textEighth;

  /**
   * Takes the views in the same order bind passes them. Ten parameters are TextView, six are
   * ImageView and six are ConstraintLayout besides the root, so a swapped pair of arguments would
   * still compile and quietly bind the wrong view. Keep this list and the call in bind in step.
   */
  private ContentItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutMain,
      @NonNull AppCompatCheckBox checkBox, @NonNull ImageView imageFirst,
      @NonNull AppCompatCheckedTextView checkedTextView, @NonNull ImageView imageSecond,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull ConstraintLayout layoutFirst, @NonNull ConstraintLayout layoutSecond,
      @NonNull ImageView imageThird, @NonNull TextView textFirst, @NonNull TextView textSecond,
      @NonNull ConstraintLayout layoutThird, @NonNull ImageView imageFourth,
      @NonNull TextView textThird, @NonNull ConstraintLayout layoutFourth,
      @NonNull ImageView imageFifth, @NonNull TextView textFourth, @NonNull TextView textFifth,
      @NonNull ImageView imageSixth, @NonNull TextView textSixth,
      @NonNull ConstraintLayout layoutFifth, @NonNull TextView textSeventh,
      @NonNull TextView textEighth) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.checkBox = checkBox;
    this.imageFirst = imageFirst;
    this.checkedTextView = checkedTextView;
    this.imageSecond = imageSecond;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.imageThird = imageThird;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.layoutThird = layoutThird;
    this.imageFourth = imageFourth;
    this.textThird = textThird;
    this.layoutFourth = layoutFourth;
    this.imageFifth = imageFifth;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.imageSixth = imageSixth;
    this.textSixth = textSixth;
    this.layoutFifth = layoutFifth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentItemBinding bind(@NonNull View view) {
    // Reassigned before each lookup, so after a failed check it still holds the id that failed,
    // which the code after the block turns into the message.
    int id;
    // A labelled block used as a forward jump: each break skips the return and lands on the error
    // path. Example: if layout_main and check_box are found but image_first is not, the third
    // break fires with id set to image_first, and later ids are never checked even if they are
    // absent too.
    missingId: {
      id = R.id.layout_main;
      // findChildViewById returns null rather than throwing when no child has the id, which is
      // what each null check below depends on.
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(view, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.check_box;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(view, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.image_first;
      ImageView imageFirst = ViewBindings.findChildViewById(view, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.checked_text_view;
      AppCompatCheckedTextView checkedTextView = ViewBindings.findChildViewById(view, id);
      if (checkedTextView == null) {
        break missingId;
      }

      id = R.id.image_second;
      ImageView imageSecond = ViewBindings.findChildViewById(view, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(view, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.layout_first;
      ConstraintLayout layoutFirst = ViewBindings.findChildViewById(view, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.layout_second;
      ConstraintLayout layoutSecond = ViewBindings.findChildViewById(view, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.image_third;
      ImageView imageThird = ViewBindings.findChildViewById(view, id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.text_first;
      TextView textFirst = ViewBindings.findChildViewById(view, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = ViewBindings.findChildViewById(view, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.layout_third;
      ConstraintLayout layoutThird = ViewBindings.findChildViewById(view, id);
      if (layoutThird == null) {
        break missingId;
      }

      id = R.id.image_fourth;
      ImageView imageFourth = ViewBindings.findChildViewById(view, id);
      if (imageFourth == null) {
        break missingId;
      }

      id = R.id.text_third;
      TextView textThird = ViewBindings.findChildViewById(view, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.layout_fourth;
      ConstraintLayout layoutFourth = ViewBindings.findChildViewById(view, id);
      if (layoutFourth == null) {
        break missingId;
      }

      id = R.id.image_fifth;
      ImageView imageFifth = ViewBindings.findChildViewById(view, id);
      if (imageFifth == null) {
        break missingId;
      }

      id = R.id.text_fourth;
      TextView textFourth = ViewBindings.findChildViewById(view, id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.text_fifth;
      TextView textFifth = ViewBindings.findChildViewById(view, id);
      if (textFifth == null) {
        break missingId;
      }

      id = R.id.image_sixth;
      ImageView imageSixth = ViewBindings.findChildViewById(view, id);
      if (imageSixth == null) {
        break missingId;
      }

      id = R.id.text_sixth;
      TextView textSixth = ViewBindings.findChildViewById(view, id);
      if (textSixth == null) {
        break missingId;
      }

      id = R.id.layout_fifth;
      ConstraintLayout layoutFifth = ViewBindings.findChildViewById(view, id);
      if (layoutFifth == null) {
        break missingId;
      }

      id = R.id.text_seventh;
      TextView textSeventh = ViewBindings.findChildViewById(view, id);
      if (textSeventh == null) {
        break missingId;
      }

      // Checked last. Reordering these lookups changes which id the message names when several are
      // missing, but not the binding built when all are present.
      id = R.id.title_text;
      TextView textEighth = ViewBindings.findChildViewById(view, id);
      if (textEighth == null) {
        break missingId;
      }

      return new ContentItemBinding((ConstraintLayout) view, layoutMain, checkBox, imageFirst,
          checkedTextView, imageSecond, titleText, subtitleText, layoutFirst, layoutSecond,
          imageThird, textFirst, textSecond, layoutThird, imageFourth, textThird, layoutFourth,
          imageFifth, textFourth, textFifth, imageSixth, textSixth, layoutFifth, textSeventh,
          textEighth);
    }
    // getResourceName gives a name of the form package:id/entry, so the message shows the id by
    // name instead of a bare integer.
    String missingId = view.getResources().getResourceName(id);
    // The check happens once per bind call, so a layout that lacks a view fails here at bind time
    // rather than later when a field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
