/*
 * Builds and holds typed references to the views of the layout inflated from LayoutIds.homeLayout:
 * top-bar buttons, a profile image and name, a scroll container, a banner list, a promo area, a
 * main RecyclerView and two loading views. Callers either use one of the inflate overloads, both
 * of which end in bind, or call bind on a view tree they inflated themselves. bind checks every
 * required child before it constructs, so any instance it returns holds a non-null view in every
 * field. getRoot hands back the LinearLayout root to be used as content.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.domain.utils.CineramaBannerRv;
import uz.i_tv.player.tv.LayoutIds;
import uz.i_tv.player.tv.R;

public final class HomeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final View btnSearch;

  public final View btnLibrary;

  public final View btnSettings;

  public final ImageView btnNotification;

  public final View btnProfile;

  public final ImageView ivProfile;

  public final TextView tvProfileName;

  public final NestedScrollView container;

  public final CineramaBannerRv rvBanner;

  public final View bannerLoading;

  public final View promoContainer;

  public final TextView tvPromo;

  public final RecyclerView rvMain;

  public final View mainLoading;

  private HomeBinding(LinearLayout rootView, View btnSearch, View btnLibrary, View btnSettings,
      ImageView btnNotification, View btnProfile, ImageView ivProfile, TextView tvProfileName,
      NestedScrollView container, CineramaBannerRv rvBanner, View bannerLoading,
      View promoContainer, TextView tvPromo, RecyclerView rvMain, View mainLoading) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.btnLibrary = btnLibrary;
    this.btnSettings = btnSettings;
    this.btnNotification = btnNotification;
    this.btnProfile = btnProfile;
    this.ivProfile = ivProfile;
    this.tvProfileName = tvProfileName;
    this.container = container;
    this.rvBanner = rvBanner;
    this.bannerLoading = bannerLoading;
    this.promoContainer = promoContainer;
    this.tvPromo = tvPromo;
    this.rvMain = rvMain;
    this.mainLoading = mainLoading;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no parent to resolve against and
   * the root is left unattached. The caller must add getRoot() to a container itself.
   */
  public static HomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, addView
   * throws NullPointerException.
   */
  public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build the root's layout params from
    // the parent's type without adding the root yet. The optional add happens next, before bind
    // runs.
    View root = inflater.inflate(LayoutIds.homeLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child throws with the root already
    // attached to parent.
    return bind(root);
  }

  /**
   * Checks fourteen required children in a fixed order, the top-bar buttons first and mainLoading
   * last; the first absent one is named in the thrown NullPointerException.
   */
  public static HomeBinding bind(View rootView) {
    int id;
    // Left early with id set to the first view that is missing.
    missingId: {
      id = R.id.btnSearch;
      View btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnLibrary;
      View btnLibrary = ViewBindings.findChildViewById(rootView, id);
      if (btnLibrary == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      View btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btnNotification;
      // btnNotification is typed ImageView while the other top-bar buttons are plain View, so a
      // layout that puts a different widget class under this ID throws ClassCastException at this
      // assignment.
      ImageView btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.btnProfile;
      View btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.container;
      NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rvBanner;
      // The view under this ID must be the custom banner RecyclerView type imported above; a plain
      // RecyclerView here would fail the cast.
      CineramaBannerRv rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.bannerLoading;
      View bannerLoading = ViewBindings.findChildViewById(rootView, id);
      if (bannerLoading == null) {
        break missingId;
      }

      id = R.id.promoContainer;
      View promoContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoContainer == null) {
        break missingId;
      }

      id = R.id.tvPromo;
      TextView tvPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvPromo == null) {
        break missingId;
      }

      id = R.id.rvMain;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.mainLoading;
      View mainLoading = ViewBindings.findChildViewById(rootView, id);
      if (mainLoading == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order, not the field list. Several share the
      // View type, so a swap compiles and binds the wrong views.
      return new HomeBinding((LinearLayout) rootView, btnSearch, btnLibrary, btnSettings,
          btnNotification, btnProfile, ivProfile, tvProfileName, container, rvBanner,
          bannerLoading, promoContainer, tvPromo, rvMain, mainLoading);
    }
    // Reached only through a break, with id holding the last ID tried. getResourceName turns it
    // into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
