/*
 * Holds the views of the profile name screen: an edit text and a LettersKeyBoard on a LinearLayout
 * root. inflate builds screen_enter_profile_name and passes it to bind, which resolves searchInput
 * then keyboard and builds the binding only when both exist.
 */
package uz.i_tv.player.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.appcompat.widget.AppCompatEditText;
import uz.i_tv.player.domain.keyboards.LettersKeyBoard;
import uz.i_tv.player.tv.R;

/**
 * Binds screen_enter_profile_name, a profile name typed on the letters keyboard (EditProfileNameBD).
 */
public final class ScreenEnterProfileNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText searchInput;

  /**
   * A LettersKeyBoard here, where the PIN bindings hold a NumberKeyBoard under the same id
   * keyboard.
   */
  @NonNull
  public final LettersKeyBoard keyboard;

  private ScreenEnterProfileNameBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText searchInput,
      @NonNull LettersKeyBoard keyboard) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.keyboard = keyboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenEnterProfileNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenEnterProfileNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root for bind while parent still gives
    // layout params; addView below runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_enter_profile_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenEnterProfileNameBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, searchInput before keyboard, so a break leaves the missing
    // view's id for the message below.
    int id;
    missingId: {
      id = R.id.searchInput;
      AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.keyboard;
      LettersKeyBoard keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      return new ScreenEnterProfileNameBinding((LinearLayout) rootView, searchInput, keyboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
