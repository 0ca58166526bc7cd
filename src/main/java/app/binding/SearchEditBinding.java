/*
 * Binds a search field row: an icon, an AppCompatEditText and a text view held as hintText, all
 * under a ConstraintLayout root. bind finds them by id in that order and returns the holder, or
 * throws naming the first id that came back null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import uz.i_tv.player.tv.ResourceIds;

public final class SearchEditBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final TextView hintText;

  private SearchEditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
      @NonNull AppCompatEditText searchEdit, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.searchEdit = searchEdit;
    this.hintText = hintText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ResourceIds.icon_image;
      ImageView iconView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The cast requires an AppCompatEditText under input_edit; a plain EditText there would
      // throw ClassCastException rather than the missing-view error.
      id = ResourceIds.input_edit;
      AppCompatEditText searchEdit = (AppCompatEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      // hintText is read from info_text, the same id that ChannelListBinding3 uses for emptyText
      // and MainMenuBinding uses for textSeven.
      id = ResourceIds.info_text;
      TextView hintText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      return new SearchEditBinding((ConstraintLayout) rootView, iconView, searchEdit, hintText);
    }
    // A single missing view ends the bind; no partial holder is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
