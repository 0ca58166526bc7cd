/*
 * Inflates the screen_sign_in_via_code layout, rooted at a LinearLayout, and binds two TextViews
 * and an ImageView by id. inflate hands the new tree to bind, which checks codeText, qrCode and
 * timeLeftText in that order. It returns a binding holding all three plus the root, or throws a
 * NullPointerException for the first one not found.
 */
package uz.i_tv.player.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

/**
 * View binding of layout/screen_sign_in_via_code.xml, written by hand in the form of the app.binding classes.
 */
public final class ScreenSignInViaCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView timeLeftText;

  private ScreenSignInViaCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView codeText, @NonNull ImageView qrCode, @NonNull TextView timeLeftText) {
    this.rootView = rootView;
    this.codeText = codeText;
    this.qrCode = qrCode;
    this.timeLeftText = timeLeftText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSignInViaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root stays detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSignInViaCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so only the addView below attaches. That call requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_sign_in_via_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSignInViaCodeBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found names its id in the exception below.
    missingId: {
      id = R.id.codeText;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      // Reached only if codeText was found; a null qrCode here leaves id at R.id.qrCode and skips
      // the timeLeftText lookup.
      id = R.id.qrCode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.timeLeftText;
      TextView timeLeftText = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ScreenSignInViaCodeBinding((LinearLayout) rootView, codeText, qrCode, timeLeftText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
