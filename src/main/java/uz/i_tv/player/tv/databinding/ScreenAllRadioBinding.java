/*
 * Inflates or wraps the radio-station screen and exposes its grid through a final field, resolving
 * the view once in bind. Both inflate overloads end in bind, which checks the one required child
 * and throws with its id instead of returning a partial binding.
 */
package uz.i_tv.player.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds screen_all_radio, the grid of radio stations.
 */
public final class ScreenAllRadioBinding implements ViewBinding {

  private final LinearLayout rootView;

  /**
   * Found by id below the root in bind, so it is never null once a binding exists.
   */
  public final VerticalGridView gridList;

  private ScreenAllRadioBinding(LinearLayout rootView, VerticalGridView gridList) {
    this.rootView = rootView;
    this.gridList = gridList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ScreenAllRadioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScreenAllRadioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning this layout's root for bind while parent still sets
    // layout params; it is added on the next line only when asked, so parent must then be
    // non-null.
    View root = inflater.inflate(uz.i_tv.player.tv.R.layout.screen_all_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in order and throws at the first missing one, naming its id.
   */
  public static ScreenAllRadioBinding bind(View rootView) {
    int id;
    missingId: {
      id = uz.i_tv.player.tv.R.id.gridList;
      VerticalGridView gridList = ViewBindings.findChildViewById(rootView, id);
      if (gridList == null) {
        break missingId;
      }

      return new ScreenAllRadioBinding((LinearLayout) rootView, gridList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
