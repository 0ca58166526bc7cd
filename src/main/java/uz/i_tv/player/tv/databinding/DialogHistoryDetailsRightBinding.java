/*
 * Holds the views of the history details panel: an ImageView, three text views and three action
 * views typed as plain View. The one inflate overload inflates detached, attaches to the parent
 * only when asked, and passes the root to bind. bind resolves seven ids in order and throws on the
 * first absent one, so a returned binding always has every field set.
 */
package uz.i_tv.player.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

/**
 * Binds dialog_history_details_right. The three action cards are firstCard (play), secondCard
 * (about) and fourthCard (delete).
 */
public final class DialogHistoryDetailsRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView thirdTitle;

  @NonNull
  public final TextView firstSubtitle;

  @NonNull
  public final TextView footerText;

  /**
   * Typed as View, so callers can set click and focus handling directly but need a cast for
   * anything specific to the underlying widget.
   */
  @NonNull
  public final View firstCard;

  @NonNull
  public final View secondCard;

  @NonNull
  public final View fourthCard;

  private DialogHistoryDetailsRightBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull TextView thirdTitle, @NonNull TextView firstSubtitle,
      @NonNull TextView footerText, @NonNull View firstCard, @NonNull View secondCard,
      @NonNull View fourthCard) {
    this.rootView = rootView;
    this.image = image;
    this.thirdTitle = thirdTitle;
    this.firstSubtitle = firstSubtitle;
    this.footerText = footerText;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.fourthCard = fourthCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Takes parent without a nullness annotation, yet dereferences it when attachToParent is true,
   * so a null parent then throws NullPointerException.
   */
  @NonNull
  public static DialogHistoryDetailsRightBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps inflation detached while the parent, if given, still shapes the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.dialog_history_details_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHistoryDetailsRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.thirdTitle;
      TextView thirdTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdTitle == null) {
        break missingId;
      }

      id = R.id.firstSubtitle;
      TextView firstSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (firstSubtitle == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // From here the looked-up ids differ from the field names, so a missing play view is
      // reported as playButton, not firstCard.
      id = R.id.playButton;
      View firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.aboutButton;
      View secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      View fourthCard = ViewBindings.findChildViewById(rootView, id);
      if (fourthCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogHistoryDetailsRightBinding((LinearLayout) rootView, image, thirdTitle,
          firstSubtitle, footerText, firstCard, secondCard, fourthCard);
    }
    // If the image and deleteButton are both absent, the message names only the image id, because
    // lookup stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
