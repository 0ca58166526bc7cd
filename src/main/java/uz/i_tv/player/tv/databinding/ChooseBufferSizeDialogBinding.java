/*
 * Binds the buffer size dialog to four option views. bind takes a root that is already inflated,
 * finds optionFirst through optionFourth by id and casts the root to LinearLayout, which throws
 * ClassCastException if the layout's root is another type. The binding only holds the references;
 * it keeps no selection and knows no sizes.
 */
package uz.i_tv.player.tv.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds choose_buffer_size_dialog, the dialog that picks the player buffer size.
 */
public final class ChooseBufferSizeDialogBinding implements ViewBinding {

  private final LinearLayout rootView;

  /**
   * Options are named by position only, so which buffer size each stands for comes from the layout
   * text and the code that reads the choice.
   */
  public final TextView optionFirst;

  public final TextView optionSecond;

  public final TextView optionThird;

  public final TextView optionFourth;

  private ChooseBufferSizeDialogBinding(LinearLayout rootView, TextView optionFirst, TextView optionSecond, TextView optionThird, TextView optionFourth) {
    this.rootView = rootView;
    this.optionFirst = optionFirst;
    this.optionSecond = optionSecond;
    this.optionThird = optionThird;
    this.optionFourth = optionFourth;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks the views up in order and throws at the first missing one, naming its id.
   */
  public static ChooseBufferSizeDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = uz.i_tv.player.tv.R.id.optionFirst;
      TextView optionFirst = ViewBindings.findChildViewById(rootView, id);
      if (optionFirst == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.optionSecond;
      TextView optionSecond = ViewBindings.findChildViewById(rootView, id);
      if (optionSecond == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.optionThird;
      TextView optionThird = ViewBindings.findChildViewById(rootView, id);
      if (optionThird == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.optionFourth;
      TextView optionFourth = ViewBindings.findChildViewById(rootView, id);
      if (optionFourth == null) {
        break missingId;
      }

      return new ChooseBufferSizeDialogBinding((LinearLayout) rootView, optionFirst, optionSecond, optionThird, optionFourth);
    }
    // id still holds the id that failed, and getResourceName turns it into a package:id/name
    // string, such as one ending in id/optionThird.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
