/*
 * Gives typed access to a sign-up layout of four AppCompatEditText inputs under a LinearLayout
 * root. inflate builds the tree from R.layout.sign_up_screen and passes it to bind. bind finds the
 * inputs by id and builds a holder with all five views. The inputs are declared, looked up and
 * passed in the order second, third, fourth, first, not by their numbered names.
 */
package uz.i_tv.player.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

/**
 * View binding of layout/sign_up_screen.xml, written by hand in the form of the app.binding classes.
 */
public final class SignUpScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText secondInput;

  @NonNull
  public final AppCompatEditText thirdInput;

  @NonNull
  public final AppCompatEditText fourthInput;

  @NonNull
  public final AppCompatEditText firstInput;

  /**
   * Parameters run second, third, fourth, first, matching the fields. All four have the same type,
   * so reordering the arguments in bind would compile and silently swap inputs.
   */
  private SignUpScreenBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText secondInput, @NonNull AppCompatEditText thirdInput, @NonNull AppCompatEditText fourthInput, @NonNull AppCompatEditText firstInput) {
    this.rootView = rootView;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.firstInput = firstInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.sign_up_screen, parent, false);
    // Attaching happens here, after a detached inflate, and needs a non-null parent when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpScreenBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found names its id in the exception below.
    missingId: {
      // secondInput is checked first. If both secondInput and firstInput are missing, only
      // secondInput is named, because firstInput is looked up last.
      id = R.id.secondInput;
      AppCompatEditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.thirdInput;
      AppCompatEditText thirdInput = ViewBindings.findChildViewById(rootView, id);
      if (thirdInput == null) {
        break missingId;
      }

      id = R.id.fourthInput;
      AppCompatEditText fourthInput = ViewBindings.findChildViewById(rootView, id);
      if (fourthInput == null) {
        break missingId;
      }

      id = R.id.firstInput;
      AppCompatEditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      // Argument order mirrors the constructor: second, third, fourth, then first.
      return new SignUpScreenBinding((LinearLayout) rootView, secondInput, thirdInput, fourthInput, firstInput);
    }
    // When only firstInput is missing, id is R.id.firstInput, and the message names the resource
    // ending in id/firstInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
