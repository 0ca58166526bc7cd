/*
 * Binds a dialog layout the caller has already inflated. bind is the only factory; it finds the
 * two option views by id and casts the root to LinearLayout, which throws ClassCastException for
 * another root type. The fields carry no nullness annotations, so Kotlin sees them as platform
 * types, though bind never stores null.
 */
package uz.i_tv.player.tv.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds change_spoyler_mode_dialog, the dialog that turns spoiler mode off or on.
 */
public final class ChangeSpoylerModeDialogBinding implements ViewBinding {

  private final LinearLayout rootView;

  /**
   * Both options are declared as TextView, so the binding keeps no checked state, and marking one
   * is up to the code that uses them.
   */
  public final TextView optionOneRadio;

  public final TextView optionTwoRadio;

  private ChangeSpoylerModeDialogBinding(LinearLayout rootView, TextView optionOneRadio, TextView optionTwoRadio) {
    this.rootView = rootView;
    this.optionOneRadio = optionOneRadio;
    this.optionTwoRadio = optionTwoRadio;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks the views up in order and throws at the first missing one, naming its id.
   */
  public static ChangeSpoylerModeDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = uz.i_tv.player.tv.R.id.optionOneRadio;
      TextView optionOneRadio = ViewBindings.findChildViewById(rootView, id);
      if (optionOneRadio == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.optionTwoRadio;
      TextView optionTwoRadio = ViewBindings.findChildViewById(rootView, id);
      if (optionTwoRadio == null) {
        break missingId;
      }

      return new ChangeSpoylerModeDialogBinding((LinearLayout) rootView, optionOneRadio, optionTwoRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
