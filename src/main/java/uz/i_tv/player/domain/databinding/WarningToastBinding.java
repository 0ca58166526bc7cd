/*
 * Holds direct references to the image and text views of the warning_toast layout, whose root is a
 * CardView. Both inflate overloads lead into bind, which finds the two children and throws naming
 * the first one missing. The root is exposed twice, through getRoot and through toastLayoutRoot,
 * and both refer to the same CardView object.
 */
package uz.i_tv.player.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.domain.R;

public final class WarningToastBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final CardView toastLayoutRoot;

  private WarningToastBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull TextView text, @NonNull CardView toastLayoutRoot) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
    this.toastLayoutRoot = toastLayoutRoot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters; the view is added to it below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.warning_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningToastBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the missing child: a
      // layout with no image view leaves R.id.image for the message.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is not looked up as a child; it is cast directly, so a root that is not a
      // CardView throws ClassCastException here.
      CardView toastLayoutRoot = (CardView) rootView;

      return new WarningToastBinding((CardView) rootView, image, text, toastLayoutRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
