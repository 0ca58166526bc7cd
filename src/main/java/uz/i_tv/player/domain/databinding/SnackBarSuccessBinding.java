/*
 * Holds direct references to the image and text views of the snack_bar_success layout, so callers
 * look them up only once. Both inflate overloads lead into bind, which finds the two children
 * under the root and throws if either is absent. getRoot then returns the top view, which must be
 * a ConstraintLayout.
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

public final class SnackBarSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView snackImg;

  @NonNull
  public final TextView snackText;

  private SnackBarSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView snackImg,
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
  public static SnackBarSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackBarSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets it supply layout parameters without
    // adding the view yet; the view is added just below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.snack_bar_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackBarSuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the missing child: a
      // layout lacking snack_text leaves R.id.snack_text, and the message carries its resource
      // name.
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new SnackBarSuccessBinding((ConstraintLayout) rootView, snackImg, snackText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
