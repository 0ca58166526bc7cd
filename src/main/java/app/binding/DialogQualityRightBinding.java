/*
 * Holds typed references to the views of a dialog panel layout and builds them with bind, which
 * takes a root already inflated elsewhere, since the class has no inflate method.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.media3.ui.TrackSelectionView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds dialog_quality_right: the title and the video track selector.
 */
public final class DialogQualityRightBinding implements ViewBinding {

  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so a root of another type
   * fails with ClassCastException after both children are found.
   */
  private final LinearLayout rootView;

  public final TextView trackTitle;

  public final TrackSelectionView trackSelector;

  private DialogQualityRightBinding(LinearLayout rootView, TextView trackTitle, TrackSelectionView trackSelector) {
    this.rootView = rootView;
    this.trackTitle = trackTitle;
    this.trackSelector = trackSelector;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks the views up in order and throws at the first missing one, naming its id.
   */
  public static DialogQualityRightBinding bind(View rootView) {
    // Keeps the id of the view being looked up, so the throw after the block can name the one that
    // failed.
    int id;
    missingId: {
      id = uz.i_tv.player.tv.R.id.trackTitle;
      TextView trackTitle = ViewBindings.findChildViewById(rootView, id);
      if (trackTitle == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.trackSelector;
      TrackSelectionView trackSelector = ViewBindings.findChildViewById(rootView, id);
      if (trackSelector == null) {
        break missingId;
      }

      return new DialogQualityRightBinding((LinearLayout) rootView, trackTitle, trackSelector);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
