/*
 * Gives typed access to a sign-in layout with two AppCompatEditText fields, an AppCompatCheckBox
 * and an AppCompatButton under a LinearLayout root. inflate builds the tree from
 * R.layout.sign_in_screen and hands it to bind. bind finds the four views by id in a fixed order
 * and builds one holder, or throws naming the first id it could not find. Callers with an existing
 * view can call bind directly.
 */
package uz.i_tv.player.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

/**
 * View binding of layout/sign_in_screen.xml, written by hand in the form of the app.binding classes.
 */
public final class SignInScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so the layout must keep a
   * LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText firstEditText;

  @NonNull
  public final AppCompatEditText secondEditText;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatButton button;

  private SignInScreenBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText firstEditText, @NonNull AppCompatEditText secondEditText, @NonNull AppCompatCheckBox checkBox, @NonNull AppCompatButton button) {
    this.rootView = rootView;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.checkBox = checkBox;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with false gives the root layout params from the parent without
    // attaching it. The explicit addView then attaches only if requested, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.sign_in_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInScreenBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found names its id in the exception below.
    missingId: {
      // The order here decides which id is reported. With firstEditText present but checkBox and
      // button missing, checkBox is named.
      id = R.id.firstEditText;
      AppCompatEditText firstEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = R.id.secondEditText;
      AppCompatEditText secondEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // All four views were found; the arguments match the constructor's parameter order.
      return new SignInScreenBinding((LinearLayout) rootView, firstEditText, secondEditText, checkBox, button);
    }
    // id holds the failing id. For a missing button, the message ends with the resource name
    // ending in id/button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
