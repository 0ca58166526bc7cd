/*
 * Holds typed references to a dialog panel's title and list and builds them only through bind from
 * a root inflated elsewhere; there is no inflate method here.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds dialog_track_right: the title and the list of audio or subtitle tracks.
 */
public final class DialogTrackRightBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final TextView sectionTitle;

  public final RecyclerView sectionList;

  private DialogTrackRightBinding(LinearLayout rootView, TextView sectionTitle, RecyclerView sectionList) {
    this.rootView = rootView;
    this.sectionTitle = sectionTitle;
    this.sectionList = sectionList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks the views up in order and throws at the first missing one, naming its id.
   */
  public static DialogTrackRightBinding bind(View rootView) {
    int id;
    // Each break jumps past the return to the throw, so the exception carries the id last set:
    // with sectionTitle found and sectionList absent, it names sectionList.
    missingId: {
      id = uz.i_tv.player.tv.R.id.sectionTitle;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.sectionList;
      RecyclerView sectionList = ViewBindings.findChildViewById(rootView, id);
      if (sectionList == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root fails here with
      // ClassCastException, not with the missing-view message.
      return new DialogTrackRightBinding((LinearLayout) rootView, sectionTitle, sectionList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
