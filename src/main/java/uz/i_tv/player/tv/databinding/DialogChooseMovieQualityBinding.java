/*
 * Gives typed access to a label, a leanback VerticalGridView list and a close button in the
 * dialog_choose_movie_quality layout, under a LinearLayout root. inflate builds the tree and
 * passes the root to bind. bind looks up the three views in order and throws at the first absent
 * one, so an instance never holds a null view.
 */
package uz.i_tv.player.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

/**
 * Binds dialog_choose_movie_quality, the list of a movie's qualities (MovieQualityDialog).
 */
public final class DialogChooseMovieQualityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelText;

  /**
   * The list view; this holder sets nothing on it, so its adapter and contents come from the
   * caller.
   */
  @NonNull
  public final VerticalGridView itemList;

  @NonNull
  public final AppCompatButton closeButton;

  private DialogChooseMovieQualityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelText, @NonNull VerticalGridView itemList,
      @NonNull AppCompatButton closeButton) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.itemList = itemList;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseMovieQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseMovieQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach true the inflater would return parent instead of the inflated root, so attaching
    // is done by hand below and bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.dialog_choose_movie_quality, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseMovieQualityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.itemList;
      // The view under itemList must be a VerticalGridView or a subclass; any other class fails
      // the assignment with a ClassCastException.
      VerticalGridView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogChooseMovieQualityBinding((LinearLayout) rootView, labelText, itemList,
          closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
