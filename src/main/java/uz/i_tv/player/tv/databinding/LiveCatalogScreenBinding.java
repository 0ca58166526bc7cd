/*
 * Binds the live_catalog_screen page, a FrameLayout around one leanback VerticalGridView. inflate
 * builds the page and hands its root to bind, which resolves the grid once for callers.
 */
package uz.i_tv.player.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds live_catalog_screen, the live events page of the catalogues.
 */
public final class LiveCatalogScreenBinding implements ViewBinding {

  private final FrameLayout rootView;

  /**
   * The grid the page fills. It is set only in the constructor, so it never changes after binding.
   */
  public final VerticalGridView liveRV;

  private LiveCatalogScreenBinding(FrameLayout rootView, VerticalGridView liveRV) {
    this.rootView = rootView;
    this.liveRV = liveRV;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LiveCatalogScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Unlike most bindings here, this one carries no nullness annotations. parent may still be null
   * only while attachToParent is false; otherwise addView throws.
   */
  public static LiveCatalogScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(uz.i_tv.player.tv.R.layout.live_catalog_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in order and throws at the first missing one, naming its id.
   */
  public static LiveCatalogScreenBinding bind(View rootView) {
    int id;
    missingId: {
      id = uz.i_tv.player.tv.R.id.liveRV;
      VerticalGridView liveRV = ViewBindings.findChildViewById(rootView, id);
      if (liveRV == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast.
      return new LiveCatalogScreenBinding((FrameLayout) rootView, liveRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
