package uz.i_tv.player.tv.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds dialog_select_genre, the list picker the filter dialogs share: its title (emptyText) and the list.
 */
public final class DialogSelectGenreBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final TextView emptyText;

  public final VerticalGridView gridView;

  private DialogSelectGenreBinding(LinearLayout rootView, TextView emptyText, VerticalGridView gridView) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.gridView = gridView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks the views up in order and throws at the first missing one, naming its id.
   */
  public static DialogSelectGenreBinding bind(View rootView) {
    int id;
    missingId: {
      id = uz.i_tv.player.tv.R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.gridView;
      VerticalGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      return new DialogSelectGenreBinding((LinearLayout) rootView, emptyText, gridView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
