/*
 * Gives typed access to a title text view and two buttons in the confirm_update_dialog layout,
 * under a LinearLayout root. Only the three-argument inflate exists, so callers without a parent
 * pass null and false. It inflates and hands the root to bind, which throws unless all three views
 * are found.
 */
package uz.i_tv.player.tv.databinding;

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
 * Binds confirm_update_dialog, the update prompt of the home screen.
 */
public final class ConfirmUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button okButton;

  /**
   * Private; bind is the only caller and passes views it has checked for null.
   */
  private ConfirmUpdateDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull Button cancelButton, @NonNull Button okButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent has no nullability mark but may be null when attachToParent is false; with true it must
   * be non-null, or addView below throws.
   */
  @NonNull
  public static ConfirmUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root is attached at most once, by addView, and only when
    // asked, while bind still gets the root and not the parent.
    View root = inflater.inflate(R.layout.confirm_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmUpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both titleText and a button are absent, the message names titleText, since the lookups
      // run in this order and stop at the first miss.
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      return new ConfirmUpdateDialogBinding((LinearLayout) rootView, titleText, cancelButton,
          okButton);
    }
    // The resource name has the form package:id/okButton when okButton is the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
