/*
 * Connects the snack_bar_error layout, whose root must be a ConstraintLayout, to an image view and
 * a text view. inflate builds and optionally attaches the tree, then bind finds snack_img and then
 * snack_text by id, throwing a NullPointerException that names the first one missing.
 */
package uz.i_tv.player.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.domain.R;

public final class SnackBarErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView snackImg;

  @NonNull
  public final TextView snackText;

  /**
   * Reached only through bind, after both views were checked for null.
   */
  private SnackBarErrorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView snackImg,
      @NonNull TextView snackText) {
    this.rootView = rootView;
    this.snackImg = snackImg;
    this.snackText = snackText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackBarErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent works only with attachToParent false, since the true branch calls addView on
   * parent.
   */
  @NonNull
  public static SnackBarErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.snack_bar_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackBarErrorBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    // If snack_img is found but snack_text is not, the break leaves id as R.id.snack_text, and its
    // full resource name goes into the exception.
    missingId: {
      id = R.id.snack_img;
      ImageView snackImg = ViewBindings.findChildViewById(rootView, id);
      if (snackImg == null) {
        break missingId;
      }

      id = R.id.snack_text;
      TextView snackText = ViewBindings.findChildViewById(rootView, id);
      if (snackText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root view is not a ConstraintLayout.
      return new SnackBarErrorBinding((ConstraintLayout) rootView, snackImg, snackText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
