package uz.i_tv.player.tv.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds show_select_category_left, the side panel that lists the live TV categories.
 */
public final class ShowSelectCategoryLeftBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final VerticalGridView itemList;

  private ShowSelectCategoryLeftBinding(LinearLayout rootView, VerticalGridView itemList) {
    this.rootView = rootView;
    this.itemList = itemList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks the views up in order and throws at the first missing one, naming its id.
   */
  public static ShowSelectCategoryLeftBinding bind(View rootView) {
    int id;
    missingId: {
      id = uz.i_tv.player.tv.R.id.itemList;
      VerticalGridView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      return new ShowSelectCategoryLeftBinding((LinearLayout) rootView, itemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
