/*
 * Binds the search screen: a SearchQWERTYKeyboard inside a ConstraintLayout container, a Lottie
 * animation, an image, a LinearLayout, a leanback HorizontalGridView and VerticalGridView, an
 * EditText, a title and an empty-state text. inflate builds the tree from the search_screen layout
 * and passes the root to bind. bind checks the ten child ids in order and either returns a holder
 * of all of them or throws with the resource name of the first missing id. Callers read the views
 * through the public final fields and the root through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;

import com.airbnb.lottie.LottieAnimationView;

import uz.i_tv.player.domain.keyboards.SearchQWERTYKeyboard;
import uz.i_tv.player.tv.ResourceIds;
import uz.i_tv.player.tv.ResourceIds2;

public final class SearchKeyboardBinding2 implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A custom view class, so the view under search_keyboard must be declared with that class, or a
   * subclass, in the layout for the cast in bind to pass.
   */
  @NonNull
  public final SearchQWERTYKeyboard keyboard;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final HorizontalGridView horizontalGrid;

  @NonNull
  public final TextView titleView;

  /**
   * A plain EditText, unlike the AppCompatEditText in SearchEditBinding, so any EditText subclass
   * under search_edit is accepted.
   */
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final VerticalGridView verticalGrid;

  @NonNull
  public final TextView emptyText;

  private SearchKeyboardBinding2(@NonNull ConstraintLayout rootView,
      @NonNull SearchQWERTYKeyboard keyboard, @NonNull ConstraintLayout layoutContainer,
      @NonNull LottieAnimationView animationView, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout, @NonNull HorizontalGridView horizontalGrid,
      @NonNull TextView titleView, @NonNull EditText searchEdit,
      @NonNull VerticalGridView verticalGrid, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.keyboard = keyboard;
    this.layoutContainer = layoutContainer;
    this.animationView = animationView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.horizontalGrid = horizontalGrid;
    this.titleView = titleView;
    this.searchEdit = searchEdit;
    this.verticalGrid = verticalGrid;
    this.emptyText = emptyText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is returned unattached, and without layout params built for any parent.
   */
  @NonNull
  public static SearchKeyboardBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null: the inflater is told not to attach, and the
   * root is then added by addView, which throws on a null parent.
   */
  @NonNull
  public static SearchKeyboardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds2.search_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchKeyboardBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // title_text is also the id ChannelListBinding3 binds as titleText; the lookup starts with
      // it, so a layout lacking it reports title_text no matter what else is missing.
      id = ResourceIds.title_text;
      TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.search_keyboard;
      SearchQWERTYKeyboard keyboard = (SearchQWERTYKeyboard) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      // Each lookup searches the children of the root and their descendants, so the keyboard is
      // found even when it sits inside keyboard_container.
      id = ResourceIds.keyboard_container;
      ConstraintLayout layoutContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = ResourceIds.animation_view;
      LottieAnimationView animationView = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = ResourceIds.search_image;
      ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.search_layout;
      LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = ResourceIds.search_horizontal_grid;
      HorizontalGridView horizontalGrid = (HorizontalGridView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (horizontalGrid == null) {
        break missingId;
      }

      id = ResourceIds.search_edit;
      EditText searchEdit = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = ResourceIds.search_vertical_grid;
      VerticalGridView verticalGrid = (VerticalGridView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (verticalGrid == null) {
        break missingId;
      }

      id = ResourceIds.empty_text;
      TextView emptyText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Constructor argument order differs from lookup order here as well: keyboard and
      // layoutContainer come first, and titleView moves to the middle.
      return new SearchKeyboardBinding2((ConstraintLayout) rootView, keyboard, layoutContainer,
          animationView, imageView, linearLayout, horizontalGrid, titleView, searchEdit,
          verticalGrid, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
