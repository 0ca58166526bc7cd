/*
 * Binds a search screen. bind finds a button, a logo, two texts, an edit field, a vertical grid
 * and a title under the root ConstraintLayout, then stores them in final fields through the
 * private constructor. The lookups run in a fixed order, and the first one that returns null ends
 * bind with a NullPointerException naming that id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

public final class SearchBinding implements ViewBinding {
   @NonNull
  private final ConstraintLayout rootView;

   @NonNull
  public final AppCompatButton searchButton;

   @NonNull
  public final ImageView logoImage;

   @NonNull
  public final TextView emptyText;

   @NonNull
  public final TextView subtitleText;

   @NonNull
  public final AppCompatEditText inputField;

   @NonNull
  public final VerticalGridView gridView;

   @NonNull
  public final TextView titleText;

  /**
   * Parameter order mirrors bind's lookup order, and arguments are matched by position only.
   */
  private SearchBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton searchButton,
      @NonNull ImageView logoImage, @NonNull TextView emptyText,
      @NonNull TextView subtitleText, @NonNull AppCompatEditText inputField,
      @NonNull VerticalGridView gridView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.searchButton = searchButton;
    this.logoImage = logoImage;
    this.emptyText = emptyText;
    this.subtitleText = subtitleText;
    this.inputField = inputField;
    this.gridView = gridView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById returns null rather than throwing when no child has the id, which is
      // what each break check relies on.
      id = R.id.searchButton;
      AppCompatButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The layout id searchSubtitleText fills the field subtitleText.
      id = R.id.searchSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.inputField;
      // Looked up as an AppCompatEditText; a view of another class at inputField fails the cast on
      // assignment.
      AppCompatEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.gridView;
      VerticalGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new SearchBinding((ConstraintLayout) rootView, searchButton, logoImage, emptyText,
          subtitleText, inputField, gridView, titleText);
    }
    // Only the break path arrives here, so id is the first lookup that failed. For example, it is
    // the grid's id when gridView is absent but every earlier view exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
