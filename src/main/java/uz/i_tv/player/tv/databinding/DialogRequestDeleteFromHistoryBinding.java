/*
 * Wraps an already inflated sheet that asks before deleting one history item: a LinearLayout root,
 * two AppCompatButtons and a description TextView. Only bind is offered, so the caller inflates
 * the layout and passes its root in. bind fetches the buttons, then the text, and throws naming
 * the first id not found.
 */
package uz.i_tv.player.tv.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds dialog_request_delete_from_history, the sheet that asks before deleting one history item.
 */
public final class DialogRequestDeleteFromHistoryBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final AppCompatButton primaryButton;

  public final AppCompatButton secondaryButton;

  /**
   * Looked up last, after both buttons, so it is reported as missing only when both buttons are
   * present.
   */
  public final TextView descriptionText;

  private DialogRequestDeleteFromHistoryBinding(LinearLayout rootView, AppCompatButton primaryButton, AppCompatButton secondaryButton, TextView descriptionText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.descriptionText = descriptionText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks the views up in order and throws at the first missing one, naming its id.
   */
  public static DialogRequestDeleteFromHistoryBinding bind(View rootView) {
    int id;
    // Each null lookup breaks out of this block, skipping the return and leaving id at the view
    // that failed.
    missingId: {
      id = uz.i_tv.player.tv.R.id.primaryButton;
      AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.secondaryButton;
      AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogRequestDeleteFromHistoryBinding((LinearLayout) rootView, primaryButton, secondaryButton, descriptionText);
    }
    // If only descriptionText is absent, the message ends in id/descriptionText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
