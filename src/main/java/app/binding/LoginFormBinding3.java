/*
 * Inflates or binds a sign-in form layout and exposes its logo, two EditText fields, button and
 * title as fields. Both inflate overloads end in bind, which finds the five children by id in
 * order and throws a NullPointerException naming the first one absent. The root must be a
 * ConstraintLayout, since bind casts it after the lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.LayoutIds;
import uz.i_tv.player.tv.ResourceIds;

public final class LoginFormBinding3 implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ImageView logoImage;

  public final EditText emailField;

  public final EditText passwordField;

  public final AppCompatButton loginButton;

  public final TextView titleText;

  private LoginFormBinding3(ConstraintLayout rootView, ImageView logoImage,
      EditText emailField, EditText passwordField,
      AppCompatButton loginButton, TextView titleText) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.emailField = emailField;
    this.passwordField = passwordField;
    this.loginButton = loginButton;
    this.titleText = titleText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not applied and the view is left
   * unattached.
   */
  public static LoginFormBinding3 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LoginFormBinding3 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root itself, and
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(LayoutIds.loginForm, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null when attachToParent is
    // true, and the root is added before bind runs, so a bind failure leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoginFormBinding3 bind(View rootView) {
    int id;
    // A failed lookup leaves the block with the id of the missing view.
    missingId: {
      id = ResourceIds.logoImage;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = ResourceIds.emailField;
      EditText emailField = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = ResourceIds.passwordField;
      EditText passwordField = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = ResourceIds.loginButton;
      AppCompatButton loginButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LoginFormBinding3((ConstraintLayout) rootView, logoImage, emailField, passwordField,
          loginButton, titleText);
    }
    // If emailField is missing, id is ResourceIds.emailField here and no later lookup has run.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
