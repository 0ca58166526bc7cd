/*
 * Binds a LinearLayout-rooted dialog with a title and two buttons. inflate always inflates without
 * attaching, then adds the root to parent itself when asked to, and in both cases finishes with
 * bind. bind checks titleText, negativeButton and positiveButton in that order and throws on the
 * first one that is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

/**
 * Binds tv_confirm_card_dialog, the confirmation of paying with a saved card (ConfirmTvCardDialog).
 */
public final class TvConfirmCardDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  private TvConfirmCardDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull Button negativeButton, @NonNull Button positiveButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvConfirmCardDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater size the root from parent's layout params even though it is
    // not attached; parent may be null when attachToParent is false.
    View root = inflater.inflate(R.layout.tv_confirm_card_dialog, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent: with attachToParent true and parent null, this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvConfirmCardDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root of another type throws ClassCastException.
      return new TvConfirmCardDialogBinding((LinearLayout) rootView, titleText, negativeButton, positiveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
