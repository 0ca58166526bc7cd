/*
 * Holds the views of a list screen: an icon, a title, a leanback VerticalGridView and a text view
 * kept as emptyText. bind finds each child by id under an inflated ConstraintLayout root, in the
 * order icon, title, grid, text. It builds the holder only when all four exist; otherwise it
 * throws with the resource name of the first id that failed.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

import uz.i_tv.player.tv.ResourceIds;

public final class ChannelListBinding3 implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VerticalGridView gridView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView emptyText;

  private ChannelListBinding3(@NonNull ConstraintLayout rootView, @NonNull VerticalGridView gridView,
      @NonNull ImageView iconView, @NonNull TextView titleText, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.iconView = iconView;
    this.titleText = titleText;
    this.emptyText = emptyText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelListBinding3 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ResourceIds.list_icon;
      ImageView iconView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ResourceIds.title_text;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.list_grid;
      VerticalGridView gridView = (VerticalGridView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      // info_text is also looked up by SearchEditBinding and MainMenuBinding, and title_text above
      // by SearchKeyboardBinding2, so renaming either id in a layout affects those bindings too.
      id = ResourceIds.info_text;
      TextView emptyText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      return new ChannelListBinding3((ConstraintLayout) rootView, gridView, iconView, titleText,
          emptyText);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view; for example, if the icon was found but the title was not, it names the title_text
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
