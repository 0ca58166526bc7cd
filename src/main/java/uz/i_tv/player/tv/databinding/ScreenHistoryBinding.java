/*
 * Holds the views of the history tab: a delete-all button, a movie grid, a loading view, an
 * empty-state image and text, a group view unAuthGroup and one more text. bind takes an existing
 * view tree, finds the seven children by id in a fixed order and returns a binding only when all
 * are present.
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
 * Binds screen_history, the history tab of the library.
 */
public final class ScreenHistoryBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final AppCompatButton deleteAllBtn;

  public final VerticalGridView moviesRv;

  /**
   * Typed as plain View, so callers needing a specific view class must cast it themselves.
   */
  public final View loadingLottie;

  public final ImageView emptyImage;

  public final TextView emptyText;

  /**
   * Also held as plain View, so bind accepts any view class under this id.
   */
  public final View unAuthGroup;

  public final TextView thirdTextView;

  private ScreenHistoryBinding(LinearLayout rootView, AppCompatButton deleteAllBtn, VerticalGridView moviesRv, View loadingLottie, ImageView emptyImage, TextView emptyText, View unAuthGroup, TextView thirdTextView) {
    this.rootView = rootView;
    this.deleteAllBtn = deleteAllBtn;
    this.moviesRv = moviesRv;
    this.loadingLottie = loadingLottie;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.unAuthGroup = unAuthGroup;
    this.thirdTextView = thirdTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks the views up in order and throws at the first missing one, naming its id.
   */
  public static ScreenHistoryBinding bind(View rootView) {
    // Holds the id of each lookup in turn, deleteAllBtn first and thirdTextView last; a break
    // leaves it on the first view not found.
    int id;
    missingId: {
      id = uz.i_tv.player.tv.R.id.deleteAllBtn;
      AppCompatButton deleteAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllBtn == null) {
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
      // The generic lookup is assigned to ImageView, so a view of another class under emptyImage
      // throws ClassCastException here rather than reaching the null check.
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

      id = uz.i_tv.player.tv.R.id.thirdTextView;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      // Reached only with all seven views found; rootView must itself be a LinearLayout for the
      // cast.
      return new ScreenHistoryBinding((LinearLayout) rootView, deleteAllBtn, moviesRv, loadingLottie, emptyImage, emptyText, unAuthGroup, thirdTextView);
    }
    // Example: with deleteAllBtn and moviesRv present but loadingLottie absent, id is
    // R.id.loadingLottie and the message names id/loadingLottie.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
