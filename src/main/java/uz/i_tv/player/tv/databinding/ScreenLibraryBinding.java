/*
 * Wraps an already built view tree whose root is a LinearLayout and exposes nine of its
 * descendants as public final fields. The constructor is private and the class offers no inflate,
 * so bind is the only way to get an instance. bind resolves each view by id in a fixed order and
 * either returns a filled binding or throws. Once built, the binding only holds references, so
 * each field points at a view inside the tree that was passed in.
 */
package uz.i_tv.player.tv.databinding;

import android.view.View;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds screen_library, the liked and bought tabs of the library.
 */
public final class ScreenLibraryBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  private final LinearLayout rootView;

  public final TextView label;

  public final TextView title;

  public final VerticalGridView moviesRv;

  /**
   * Typed as plain View, so callers get only View methods, such as visibility, without a cast.
   */
  public final View loadingLottie;

  public final ImageView emptyImage;

  public final TextView emptyText;

  public final View unAuthGroup;

  public final TextView subtitle;

  public final AppCompatButton authButton;

  private ScreenLibraryBinding(LinearLayout rootView, TextView label, TextView title, VerticalGridView moviesRv, View loadingLottie, ImageView emptyImage, TextView emptyText, View unAuthGroup, TextView subtitle, AppCompatButton authButton) {
    this.rootView = rootView;
    this.label = label;
    this.title = title;
    this.moviesRv = moviesRv;
    this.loadingLottie = loadingLottie;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.unAuthGroup = unAuthGroup;
    this.subtitle = subtitle;
    this.authButton = authButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks the views up in order and throws at the first missing one, naming its id.
   */
  public static ScreenLibraryBinding bind(View rootView) {
    // Holds the id being looked up; after a break it still names the view that was not found, and
    // the error message below reads it.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call. For
    // example, if label and title are found but moviesRv is null, id is left at R.id.moviesRv when
    // control reaches the throw.
    missingId: {
      id = uz.i_tv.player.tv.R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.moviesRv;
      VerticalGridView moviesRv = ViewBindings.findChildViewById(rootView, id);
      if (moviesRv == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.loadingLottie;
      View loadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottie == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.unAuthGroup;
      View unAuthGroup = ViewBindings.findChildViewById(rootView, id);
      if (unAuthGroup == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.authButton;
      AppCompatButton authButton = ViewBindings.findChildViewById(rootView, id);
      if (authButton == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root passed in is not a LinearLayout.
      return new ScreenLibraryBinding((LinearLayout) rootView, label, title, moviesRv, loadingLottie, emptyImage, emptyText, unAuthGroup, subtitle, authButton);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
