package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.HorizontalGridView;

import q3.a_2;
import q3.b_2;

import uz.i_tv.player.tv.R;

/**
 * Binding for a ConstraintLayout root with a required HorizontalGridView and a required title
 * TextView.
 */
public final class HorizontalGridWithTitleBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalGridView gridView;

  @NonNull
  public final TextView titleText;

  private HorizontalGridWithTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalGridView gridView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.titleText = titleText;
  }

  @NonNull
  public static HorizontalGridWithTitleBinding bind(@NonNull View view) {
    // Declared outside the block so that after a break it names the failed lookup. The grid is
    // checked first, then the title.
    int id;
    missingId: {
      id = R.id.horizontal_grid_view;
      HorizontalGridView gridView = b_2.a(view, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = b_2.a(view, id);
      if (titleText == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new HorizontalGridWithTitleBinding((ConstraintLayout) view, gridView, titleText);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
