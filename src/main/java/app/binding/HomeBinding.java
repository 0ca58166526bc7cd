package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

import uz.i_tv.player.domain.utils.CineramaBannerRv;
import uz.i_tv.player.tv.LayoutIds;
import uz.i_tv.player.tv.ResourceIds;

/**
 * The root here is a LinearLayout, unlike the other bindings; bind casts rootView to it and throws
 * ClassCastException for any other root type.
 */
public final class HomeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CineramaBannerRv banner;

  public final ConstraintLayout container;

  public final LinearLayout footer;

  public final ImageView image;

  public final ImageView image2;

  public final TextView label;

  public final TextView label2;

  public final TextView label3;

  public final NestedScrollView scrollView;

  public final ConstraintLayout contentLayout;

  public final TextView text;

  public final TextView text2;

  public final TextView title;

  public final CircularRevealCardView cardView;

  public final RecyclerView recycler;

  public final View skeleton;

  public final View skeletonList;

  private HomeBinding(LinearLayout rootView, CineramaBannerRv banner,
      ConstraintLayout container, View skeleton,
      NestedScrollView scrollView, ConstraintLayout contentLayout,
      TextView title, ImageView image, RecyclerView recycler,
      View skeletonList, TextView text,
      CircularRevealCardView cardView, ImageView image2, TextView text2,
      LinearLayout footer, TextView label, TextView label2,
      TextView label3) {
    this.rootView = rootView;
    this.banner = banner;
    this.container = container;
    this.skeleton = skeleton;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.title = title;
    this.image = image;
    this.recycler = recycler;
    this.skeletonList = skeletonList;
    this.text = text;
    this.cardView = cardView;
    this.image2 = image2;
    this.text2 = text2;
    this.footer = footer;
    this.label = label;
    this.label2 = label2;
    this.label3 = label3;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root gets no layout params from a container and stays detached.
   */
  public static HomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root, which bind needs;
    // attaching through the inflater would return parent instead. parent is still passed so its
    // layout params apply to the root.
    View root = inflater.inflate(LayoutIds.homeLayout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks seventeen required children in a fixed order, banner first and label3 last; the first
   * absent one is named in the thrown NullPointerException.
   */
  public static HomeBinding bind(View rootView) {
    int id;
    // Left early with id set to the first view that is missing.
    missingId: {
      id = ResourceIds.bannerRv;
      CineramaBannerRv banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = ResourceIds.bannerContainer;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.bannerSkeleton;
      View skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }

      id = ResourceIds.homeScroll;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIds.homeContent;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.homeTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // image uses posterImage, the same id ChannelInfoBinding binds.
      id = ResourceIds.posterImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.homeRecycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = ResourceIds.listSkeleton;
      View skeletonList = ViewBindings.findChildViewById(rootView, id);
      if (skeletonList == null) {
        break missingId;
      }

      id = ResourceIds.homeText;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = ResourceIds.revealCard;
      CircularRevealCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ResourceIds.revealCardImage;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = ResourceIds.revealCardText;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = ResourceIds.footerLayout;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = ResourceIds.footerLabel;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ResourceIds.secondLabel;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = ResourceIds.thirdLabel;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order, not the field list. Many share TextView,
      // ImageView, ConstraintLayout or View types, so a swap compiles and binds the
      // wrong views.
      return new HomeBinding((LinearLayout) rootView, banner, container, skeleton, scrollView,
          contentLayout, title, image, recycler, skeletonList, text, cardView, image2, text2, footer,
          label, label2, label3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
