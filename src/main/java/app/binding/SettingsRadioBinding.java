/*
 * Binds a layout with a back image, a title and a RadioGroup holding five RadioButtons, all under
 * a ConstraintLayout root. inflate builds the view tree from LayoutIds.settingsRadioLayout and
 * hands it to bind. bind also serves callers that inflated the layout themselves. It fetches the
 * eight children in order and throws a NullPointerException naming the first missing ID, so every
 * field of a returned binding is set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.LayoutIds;
import uz.i_tv.player.tv.ResourceIds;

public final class SettingsRadioBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView back;

  /**
   * The group is held apart from the five option fields; which button is checked is read from the
   * views, not stored in this binding.
   */
  public final RadioGroup group;

  public final RadioButton option1;

  public final RadioButton option2;

  public final RadioButton option3;

  public final RadioButton option4;

  public final RadioButton option5;

  public final TextView title;

  private SettingsRadioBinding(ConstraintLayout rootView, ImageView back, RadioGroup group,
      RadioButton option1, RadioButton option2, RadioButton option3, RadioButton option4,
      RadioButton option5, TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.group = group;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.option5 = option5;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument overload exists here. parent must be non-null when attachToParent is
   * true, or addView throws NullPointerException.
   */
  public static SettingsRadioBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Giving a parent while attach is false lets the root take layout params that match the
    // parent. Adding it afterwards keeps one path for both cases, and bind then runs on the root
    // whether it is attached or not.
    View root = inflater.inflate(LayoutIds.settingsRadioLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SettingsRadioBinding bind(View rootView) {
    int id;
    // Left early with id set to the first view that is missing.
    missingId: {
      id = ResourceIds.backImage;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = ResourceIds.radioGroup;
      RadioGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      // The five options are found under separate IDs, radioOption1 to radioOption5, and all five
      // must exist under the root. For example, a layout with only four options fails at
      // radioOption5 and the exception names that ID.
      id = ResourceIds.radioOption1;
      RadioButton option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = ResourceIds.radioOption2;
      RadioButton option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = ResourceIds.radioOption3;
      RadioButton option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      id = ResourceIds.radioOption4;
      RadioButton option4 = ViewBindings.findChildViewById(rootView, id);
      if (option4 == null) {
        break missingId;
      }

      id = ResourceIds.radioOption5;
      RadioButton option5 = ViewBindings.findChildViewById(rootView, id);
      if (option5 == null) {
        break missingId;
      }

      id = ResourceIds.radioTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The constructor takes the views in lookup order, with title last.
      return new SettingsRadioBinding((ConstraintLayout) rootView, back, group, option1, option2,
          option3, option4, option5, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
