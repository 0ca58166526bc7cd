/*
 * Wraps an already inflated confirmation sheet for clearing history: a LinearLayout root and two
 * AppCompatButtons. Only bind is offered, so the caller inflates the layout and passes its root.
 * bind fetches primaryButton, then secondaryButton, and throws naming the first that is absent.
 */
package uz.i_tv.player.tv.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds dialog_request_delete_all_history, the sheet that asks before clearing the history.
 */
public final class DialogRequestDeleteAllHistoryBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final AppCompatButton primaryButton;

  public final AppCompatButton secondaryButton;

  private DialogRequestDeleteAllHistoryBinding(LinearLayout rootView, AppCompatButton primaryButton, AppCompatButton secondaryButton) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks the views up in order and throws at the first missing one, naming its id.
   */
  public static DialogRequestDeleteAllHistoryBinding bind(View rootView) {
    // Holds the id of the lookup in progress, read after a break to build the message.
    int id;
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

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogRequestDeleteAllHistoryBinding((LinearLayout) rootView, primaryButton, secondaryButton);
    }
    // If only secondaryButton is absent, id still holds its id here and the message ends in
    // id/secondaryButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
