/*
 * Gives typed access to a RadioGroup and two RadioButtons in the dialog_auto_renewal_change_status
 * layout, under a LinearLayout root. inflate builds the tree and passes its root to bind. bind
 * finds each view by id and throws on the first one absent, so an instance always has all three
 * views set.
 */
package uz.i_tv.player.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

/**
 * Binds dialog_auto_renewal_change_status, auto-renewal off / on (ChangeSubscriptionStatusBD).
 */
public final class DialogAutoRenewalChangeStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the group; the two option fields point to buttons found by their own ids, not read from
   * this group.
   */
  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final RadioButton firstOption;

  @NonNull
  public final RadioButton secondOption;

  private DialogAutoRenewalChangeStatusBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup optionGroup, @NonNull RadioButton firstOption, @NonNull RadioButton secondOption) {
    this.rootView = rootView;
    this.optionGroup = optionGroup;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoRenewalChangeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoRenewalChangeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching happens with addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_auto_renewal_change_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoRenewalChangeStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.optionGroup;
      RadioGroup optionGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionGroup == null) {
        break missingId;
      }

      // The ids are snake case, first_option and second_option, while the fields are camel case;
      // the lookup goes by id alone.
      id = R.id.first_option;
      // findChildViewById searches the whole tree below the root, so the buttons are found whether
      // or not they sit directly inside optionGroup.
      RadioButton firstOption = ViewBindings.findChildViewById(rootView, id);
      if (firstOption == null) {
        break missingId;
      }

      id = R.id.second_option;
      RadioButton secondOption = ViewBindings.findChildViewById(rootView, id);
      if (secondOption == null) {
        break missingId;
      }

      return new DialogAutoRenewalChangeStatusBinding((LinearLayout) rootView, optionGroup, firstOption, secondOption);
    }
    // For example, with no second_option in the tree, the message names package:id/second_option.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
