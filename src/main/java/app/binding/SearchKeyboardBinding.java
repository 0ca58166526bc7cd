/*
 * Connects a search layout to its four children: an icon, a text input, a custom letters keyboard
 * and a title, under a ConstraintLayout root. Callers can use inflate, which builds the
 * searchKeyboard layout and then calls bind on the new root. They can also call bind on an
 * existing view. bind resolves the four children by id and throws on the first one that is
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.domain.keyboards.LettersKeyBoard;
import uz.i_tv.player.tv.ResourceIds;
import uz.i_tv.player.tv.ResourceIds2;

public final class SearchKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final LettersKeyBoard keyboard;

  @NonNull
  public final TextView titleText;

  private SearchKeyboardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
      @NonNull AppCompatEditText searchInput, @NonNull LettersKeyBoard keyboard,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.searchInput = searchInput;
    this.keyboard = keyboard;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, because the view is added below instead. A true flag with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(ResourceIds2.searchKeyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchKeyboardBinding bind(@NonNull View rootView) {
    // Look up each child in order; on the first missing one, break out and report its id.
    int id;
    missingId: {
      // iconView uses the shared id icon and titleText the shared id titleText, as other bindings
      // in this package do.
      id = ResourceIds.icon;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ResourceIds.searchInput;
      AppCompatEditText searchInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = ResourceIds.keyboard;
      // LettersKeyBoard is a custom view. If the layout holds another class under keyboard, this
      // cast throws ClassCastException.
      LettersKeyBoard keyboard = (LettersKeyBoard) ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The ConstraintLayout cast applies to the root itself, not to any child.
      return new SearchKeyboardBinding((ConstraintLayout) rootView, iconView, searchInput, keyboard,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
