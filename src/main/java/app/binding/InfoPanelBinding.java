/*
 * Gives typed access to a ConstraintLayout-rooted panel of five TextViews. bind looks them up in
 * order, from firstLabel through fifthLabel, and builds the binding only when all five are
 * present. When one is missing it throws a NullPointerException carrying that view's resource
 * name. getRoot returns the root that bind received.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class InfoPanelBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  /**
   * isRenewal holds the TextView that bind finds under the fourthLabel ID. The constructor
   * parameter for it is named fourthLabel.
   */
  public final TextView isRenewal;

  public final TextView fifthLabel;

  private InfoPanelBinding(ConstraintLayout rootView, TextView firstLabel, TextView secondLabel,
      TextView thirdLabel, TextView fourthLabel, TextView fifthLabel) {
    this.rootView = rootView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.isRenewal = fourthLabel;
    this.fifthLabel = fifthLabel;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The five lookups run in field order. For example, if the third label is absent, id holds
   * thirdLabel when the block is left, and the fourth and fifth labels are never searched.
   */
  public static InfoPanelBinding bind(View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      id = uz.i_tv.player.tv.ResourceIds.firstLabel;
      TextView firstLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.secondLabel;
      TextView secondLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.thirdLabel;
      TextView thirdLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.fourthLabel;
      TextView fourthLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.fifthLabel;
      TextView fifthLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fifthLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has succeeded.
      return new InfoPanelBinding((ConstraintLayout) rootView, firstLabel, secondLabel, thirdLabel,
          fourthLabel, fifthLabel);
    }
    // The failed ID is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
