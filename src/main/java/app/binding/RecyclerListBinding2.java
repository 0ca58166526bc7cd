/*
 * Binds a header TextView, a RecyclerView and a second TextView under a ConstraintLayout root.
 * bind finds them by id in that order and either returns a binding holding all three or throws a
 * NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;

public final class RecyclerListBinding2 implements ViewBinding {

  private final ConstraintLayout rootView;

  /**
   * Filled from the child whose id is headerText.
   */
  public final TextView titleText;

  public final RecyclerView recyclerView;

  /**
   * Filled from the child whose id is titleText.
   */
  public final TextView subtitleText;

  private RecyclerListBinding2(ConstraintLayout rootView, TextView titleText,
      RecyclerView recyclerView, TextView subtitleText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is cast to ConstraintLayout only after all three lookups succeed.
   */
  public static RecyclerListBinding2 bind(View rootView) {
    int id;
    // A failed lookup leaves the block with the id of the missing view.
    missingId: {
      id = ResourceIds.headerText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new RecyclerListBinding2((ConstraintLayout) rootView, titleText, recyclerView, subtitleText);
    }
    // If the header and list are found but titleText is not, id is ResourceIds.titleText here.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
