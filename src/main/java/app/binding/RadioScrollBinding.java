/*
 * Binds the radio_scroll layout: a leanback BrowseFrameLayout, a plain View, a RadioGroup exposed
 * as menuRG, and a ScrollView, all inside a ConstraintLayout root. inflate creates the layout and
 * calls bind, which checks the four ids in order and throws NullPointerException naming the first
 * absent. Otherwise bind stores the views through the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

public final class RadioScrollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrowseFrameLayout browseLayout;

  /**
   * Typed only as View, so whatever widget carries R.id.content_view is accepted; callers needing
   * a specific widget type must cast it themselves.
   */
  @NonNull
  public final View contentView;

  /**
   * Filled from R.id.radio_group through the constructor parameter radioGroup.
   */
  @NonNull
  public final RadioGroup menuRG;

  @NonNull
  public final ScrollView scrollView;

  private RadioScrollBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrowseFrameLayout browseLayout, @NonNull View contentView,
      @NonNull RadioGroup radioGroup, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.browseLayout = browseLayout;
    this.contentView = contentView;
    this.menuRG = radioGroup;
    this.scrollView = scrollView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioScrollBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.browse_layout;
      BrowseFrameLayout browseLayout = ViewBindings.findChildViewById(view, id);
      if (browseLayout == null) {
        break missingId;
      }

      id = R.id.content_view;
      View contentView = ViewBindings.findChildViewById(view, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(view, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(view, id);
      if (scrollView == null) {
        break missingId;
      }

      return new RadioScrollBinding((ConstraintLayout) view, browseLayout, contentView, radioGroup,
          scrollView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RadioScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.radio_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
