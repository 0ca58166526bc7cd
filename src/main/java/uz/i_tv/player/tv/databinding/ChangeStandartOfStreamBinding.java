/*
 * Binds the stream standard dialog from a root the caller has inflated. bind finds the three
 * option views by id and casts the root to LinearLayout, which throws ClassCastException for
 * another root type. The fields have no nullness annotations, so Kotlin treats them as platform
 * types, although bind never passes null.
 */
package uz.i_tv.player.tv.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds change_standart_of_stream, the dialog that picks the stream standard (DASH, HLS, HLS legacy).
 */
public final class ChangeStandartOfStreamBinding implements ViewBinding {

  private final LinearLayout rootView;

  /**
   * The three options are named only by position, so which standard each stands for is set by the
   * layout text and by the code that reads the choice.
   */
  public final TextView firstRadio;

  public final TextView secondRadio;

  public final TextView thirdRadio;

  private ChangeStandartOfStreamBinding(LinearLayout rootView, TextView firstRadio, TextView secondRadio, TextView thirdRadio) {
    this.rootView = rootView;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.thirdRadio = thirdRadio;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks the views up in order and throws at the first missing one, naming its id.
   */
  public static ChangeStandartOfStreamBinding bind(View rootView) {
    int id;
    missingId: {
      id = uz.i_tv.player.tv.R.id.firstRadio;
      TextView firstRadio = ViewBindings.findChildViewById(rootView, id);
      if (firstRadio == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.secondRadio;
      TextView secondRadio = ViewBindings.findChildViewById(rootView, id);
      if (secondRadio == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.thirdRadio;
      TextView thirdRadio = ViewBindings.findChildViewById(rootView, id);
      if (thirdRadio == null) {
        break missingId;
      }

      return new ChangeStandartOfStreamBinding((LinearLayout) rootView, firstRadio, secondRadio, thirdRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
