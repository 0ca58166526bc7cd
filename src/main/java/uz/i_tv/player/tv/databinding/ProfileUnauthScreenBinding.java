/*
 * Binds profile_unauth_screen, a LinearLayout with two text inputs, four buttons and an image.
 * inflate creates the screen and bind resolves all seven children in a fixed order, failing at the
 * first absent id. The result exposes each child as a final field assigned once.
 */
package uz.i_tv.player.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

/**
 * View binding of layout/profile_unauth_screen.xml, written by hand in the form of the app.binding classes.
 */
public final class ProfileUnauthScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText inputOne;

  @NonNull
  public final AppCompatEditText inputTwo;

  @NonNull
  public final AppCompatButton layoutOne;

  @NonNull
  public final AppCompatButton buttonOne;

  @NonNull
  public final AppCompatButton buttonTwo;

  @NonNull
  public final AppCompatButton layoutTwo;

  @NonNull
  public final ImageView imageView;

  /**
   * Four parameters are AppCompatButton and two are AppCompatEditText, so a reordering compiles
   * but misplaces views. This order must match the call in bind.
   */
  private ProfileUnauthScreenBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText inputOne, @NonNull AppCompatEditText inputTwo, @NonNull AppCompatButton layoutOne, @NonNull AppCompatButton buttonOne, @NonNull AppCompatButton buttonTwo, @NonNull AppCompatButton layoutTwo, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.layoutOne = layoutOne;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.layoutTwo = layoutTwo;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileUnauthScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileUnauthScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false returns the screen root instead of parent, so bind can cast it. When
    // attachToParent is true the root is added to parent afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.profile_unauth_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileUnauthScreenBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found names its id in the exception below.
    missingId: {
      // Lookups run inputOne, inputTwo, layoutOne, buttonOne, buttonTwo, layoutTwo, imageView. If
      // layoutOne and imageView are both absent, the exception names layoutOne.
      id = R.id.inputOne;
      AppCompatEditText inputOne = ViewBindings.findChildViewById(rootView, id);
      if (inputOne == null) {
        break missingId;
      }

      id = R.id.inputTwo;
      AppCompatEditText inputTwo = ViewBindings.findChildViewById(rootView, id);
      if (inputTwo == null) {
        break missingId;
      }

      // layoutOne is assigned to an AppCompatButton local, so the view with this id must be an
      // AppCompatButton or the assignment throws ClassCastException; the same applies to
      // layoutTwo.
      id = R.id.layoutOne;
      AppCompatButton layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.buttonOne;
      AppCompatButton buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.buttonTwo;
      AppCompatButton buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = R.id.layoutTwo;
      AppCompatButton layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      // imageView is checked last, so its id appears in the message only when the six earlier
      // views were found.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ProfileUnauthScreenBinding((LinearLayout) rootView, inputOne, inputTwo, layoutOne, buttonOne, buttonTwo, layoutTwo, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
