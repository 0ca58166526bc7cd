/*
 * Holds the views of one catalogue screen: a caption, a search text, two panels each with a
 * CheckBox, a filter text, a loading view, empty-state image and text, and the movie grid. Both
 * inflate overloads build screen_item_catalogue and pass the tree to bind, which looks up all
 * eleven children in a fixed order and returns a binding only when every one exists. Callers reach
 * the views through the public final fields and the root through getRoot.
 */
package uz.i_tv.player.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds screen_item_catalogue, one catalogue's grid of movies with its search and filters.
 */
public final class ScreenItemCatalogueBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final TextView caption;

  public final TextView search;

  /**
   * firstPanel and firstCheckBox are looked up separately by their own ids; bind does not check
   * that the box sits inside the panel.
   */
  public final LinearLayout firstPanel;

  public final CheckBox firstCheckBox;

  public final LinearLayout secondPanel;

  public final CheckBox secondCheckBox;

  public final TextView filter;

  /**
   * Plain View, so any view class under loadingLottie is accepted.
   */
  public final View loadingLottie;

  public final ImageView emptyImage;

  public final TextView emptyText;

  public final VerticalGridView moviesRv;

  private ScreenItemCatalogueBinding(LinearLayout rootView, TextView caption, TextView search, LinearLayout firstPanel, CheckBox firstCheckBox, LinearLayout secondPanel, CheckBox secondCheckBox, TextView filter, View loadingLottie, ImageView emptyImage, TextView emptyText, VerticalGridView moviesRv) {
    this.rootView = rootView;
    this.caption = caption;
    this.search = search;
    this.firstPanel = firstPanel;
    this.firstCheckBox = firstCheckBox;
    this.secondPanel = secondPanel;
    this.secondCheckBox = secondCheckBox;
    this.filter = filter;
    this.loadingLottie = loadingLottie;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.moviesRv = moviesRv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ScreenItemCatalogueBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScreenItemCatalogueBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so inflate returns this layout's root for bind while parent still
    // sets layout params; the view is added below only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(uz.i_tv.player.tv.R.layout.screen_item_catalogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in order and throws at the first missing one, naming its id.
   */
  public static ScreenItemCatalogueBinding bind(View rootView) {
    // Holds the id of the lookup in progress, set eleven times from caption to moviesRv; after a
    // break it is the first view not found.
    int id;
    missingId: {
      id = uz.i_tv.player.tv.R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.firstPanel;
      // Typed lookups like this one throw ClassCastException if the view under the id has another
      // class; only a missing view leads to the break.
      LinearLayout firstPanel = ViewBindings.findChildViewById(rootView, id);
      if (firstPanel == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.firstCheckBox;
      CheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckBox == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.secondPanel;
      LinearLayout secondPanel = ViewBindings.findChildViewById(rootView, id);
      if (secondPanel == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.secondCheckBox;
      CheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckBox == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.filter;
      TextView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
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

      id = uz.i_tv.player.tv.R.id.moviesRv;
      VerticalGridView moviesRv = ViewBindings.findChildViewById(rootView, id);
      if (moviesRv == null) {
        break missingId;
      }

      // Reached only with all eleven views found; the cast needs rootView itself to be a
      // LinearLayout.
      return new ScreenItemCatalogueBinding((LinearLayout) rootView, caption, search, firstPanel, firstCheckBox, secondPanel, secondCheckBox, filter, loadingLottie, emptyImage, emptyText, moviesRv);
    }
    // Example: with every view up to filter present but loadingLottie absent, id is
    // R.id.loadingLottie and the message ends with id/loadingLottie, so the views after it are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
