/*
 * Binds the password_entry layout: an image, two EditText fields each followed by a button, and a
 * title. inflate creates the layout and passes its root to bind, which checks the six ids in order
 * and throws NullPointerException naming the first one absent. Otherwise bind hands the views to
 * the private constructor, which stores them in final fields and places the second button in
 * saveBtn.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

public final class PasswordEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final EditText secondEditText;

  /**
   * Holds the view found under R.id.second_button; the constructor and bind call it secondButton,
   * so a search by either name misses the other.
   */
  @NonNull
  public final AppCompatButton saveBtn;

  @NonNull
  public final TextView titleText;

  /**
   * Both EditText parameters share a type, as do both buttons, so only the argument order in bind
   * keeps first and second apart; a swap would still compile.
   */
  private PasswordEntryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull EditText firstEditText, @NonNull AppCompatButton firstButton,
      @NonNull EditText secondEditText, @NonNull AppCompatButton secondButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstEditText = firstEditText;
    this.firstButton = firstButton;
    this.secondEditText = secondEditText;
    this.saveBtn = secondButton;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordEntryBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(view, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.first_edit_text;
      EditText firstEditText = ViewBindings.findChildViewById(view, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = R.id.first_button;
      AppCompatButton firstButton = ViewBindings.findChildViewById(view, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_edit_text;
      EditText secondEditText = ViewBindings.findChildViewById(view, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = R.id.second_button;
      AppCompatButton secondButton = ViewBindings.findChildViewById(view, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }

      return new PasswordEntryBinding((ConstraintLayout) view, imageView, firstEditText,
          firstButton, secondEditText, secondButton, titleText);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PasswordEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.password_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
