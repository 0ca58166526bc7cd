package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds dialog_report_right: the list of problems to report.
 */
public final class DialogReportRightBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final RecyclerView verticalGrid;

  private DialogReportRightBinding(LinearLayout rootView, RecyclerView verticalGrid) {
    this.rootView = rootView;
    this.verticalGrid = verticalGrid;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks the views up in order and throws at the first missing one, naming its id.
   */
  public static DialogReportRightBinding bind(View rootView) {
    int id;
    missingId: {
      id = uz.i_tv.player.tv.R.id.verticalGrid;
      RecyclerView verticalGrid = ViewBindings.findChildViewById(rootView, id);
      if (verticalGrid == null) {
        break missingId;
      }

      return new DialogReportRightBinding((LinearLayout) rootView, verticalGrid);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
