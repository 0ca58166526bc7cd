/*
 * Binds a ConstraintLayout root that holds two TextViews found by the detailText and commonText
 * ids. bind throws a NullPointerException naming the first one missing and otherwise returns the
 * binding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TwoTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView secondTextView;

  private TwoTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView,
      @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.textView = textView;
    this.secondTextView = secondTextView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTextBinding bind(@NonNull View rootView) {
    int id;
    // A missing view leaves the block with its id for the error below.
    missingId: {
      // detailText is looked up first, so a layout missing both views reports detailText.
      id = uz.i_tv.player.tv.ResourceIds.detailText;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.commonText;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // both lookups pass.
      return new TwoTextBinding((ConstraintLayout) rootView, textView, secondTextView);
    }
    // getResourceName gives the full package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
