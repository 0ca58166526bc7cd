/*
 * Connects the keyboard_search_qwerty layout to seven typed fields. inflate builds the tree,
 * optionally adds it to a parent, then calls bind. bind looks up each view by id in field order
 * and either returns a binding around the root cast to LinearLayout or throws a
 * NullPointerException naming the first id it could not find.
 */
package uz.i_tv.player.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.domain.R;

public final class KeyboardSearchQwertyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton keyBackspace;

  /**
   * A text button, as is keySymbol, while the other three keys are image buttons; a different
   * class in the layout makes bind's assignment throw ClassCastException.
   */
  @NonNull
  public final AppCompatButton keyClear;

  @NonNull
  public final AppCompatImageButton keyLang;

  @NonNull
  public final AppCompatImageButton keySpace;

  @NonNull
  public final AppCompatButton keySymbol;

  /**
   * Typed as LinearLayout here, whereas KeyboardLetterBinding types the same id as a
   * ConstraintLayout, so each class fits only its own layout.
   */
  @NonNull
  public final LinearLayout keyboardBottom;

  @NonNull
  public final RecyclerView lettersRV;

  /**
   * Called only from bind once every view is known to be non-null.
   */
  private KeyboardSearchQwertyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton keyBackspace, @NonNull AppCompatButton keyClear,
      @NonNull AppCompatImageButton keyLang, @NonNull AppCompatImageButton keySpace,
      @NonNull AppCompatButton keySymbol, @NonNull LinearLayout keyboardBottom,
      @NonNull RecyclerView lettersRV) {
    this.rootView = rootView;
    this.keyBackspace = keyBackspace;
    this.keyClear = keyClear;
    this.keyLang = keyLang;
    this.keySpace = keySpace;
    this.keySymbol = keySymbol;
    this.keyboardBottom = keyboardBottom;
    this.lettersRV = lettersRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root stays detached and gets no container layout params.
   */
  @NonNull
  public static KeyboardSearchQwertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardSearchQwertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater only for layout params; attaching, when requested, happens in
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.keyboard_search_qwerty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binding is all or nothing: either all seven views are found or an exception is thrown.
   */
  @NonNull
  public static KeyboardSearchQwertyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    // For example, with key_space absent, the fourth lookup breaks out and id still holds
    // R.id.key_space for the message.
    missingId: {
      id = R.id.key_backspace;
      AppCompatImageButton keyBackspace = ViewBindings.findChildViewById(rootView, id);
      if (keyBackspace == null) {
        break missingId;
      }

      id = R.id.key_clear;
      AppCompatButton keyClear = ViewBindings.findChildViewById(rootView, id);
      if (keyClear == null) {
        break missingId;
      }

      id = R.id.key_lang;
      AppCompatImageButton keyLang = ViewBindings.findChildViewById(rootView, id);
      if (keyLang == null) {
        break missingId;
      }

      id = R.id.key_space;
      AppCompatImageButton keySpace = ViewBindings.findChildViewById(rootView, id);
      if (keySpace == null) {
        break missingId;
      }

      id = R.id.key_symbol;
      AppCompatButton keySymbol = ViewBindings.findChildViewById(rootView, id);
      if (keySymbol == null) {
        break missingId;
      }

      id = R.id.keyboardBottom;
      LinearLayout keyboardBottom = ViewBindings.findChildViewById(rootView, id);
      if (keyboardBottom == null) {
        break missingId;
      }

      id = R.id.lettersRV;
      RecyclerView lettersRV = ViewBindings.findChildViewById(rootView, id);
      if (lettersRV == null) {
        break missingId;
      }

      return new KeyboardSearchQwertyBinding((LinearLayout) rootView, keyBackspace, keyClear,
          keyLang, keySpace, keySymbol, keyboardBottom, lettersRV);
    }
    // Converts that id into its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
