/*
 * Connects the keyboard_search layout to seven typed fields. inflate builds the tree, adds it to a
 * parent if asked, and calls bind. bind finds each view by id in field order, stops at the first
 * one missing and throws a NullPointerException with its resource name, and otherwise builds the
 * binding around the root cast to LinearLayout.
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

public final class KeyboardSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Four of the keys are image buttons and two, keyClear and keySymbol, are text buttons; bind's
   * typed assignments rely on the layout using these classes.
   */
  @NonNull
  public final AppCompatImageButton keyBackspace;

  @NonNull
  public final AppCompatButton keyClear;

  @NonNull
  public final AppCompatImageButton keyLang;

  @NonNull
  public final AppCompatImageButton keySearch;

  @NonNull
  public final AppCompatImageButton keySpace;

  @NonNull
  public final AppCompatButton keySymbol;

  /**
   * Looked up last, so it is reported missing only after all six keys were found.
   */
  @NonNull
  public final RecyclerView lettersRV;

  /**
   * Private; bind is the only caller and passes no nulls.
   */
  private KeyboardSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton keyBackspace, @NonNull AppCompatButton keyClear,
      @NonNull AppCompatImageButton keyLang, @NonNull AppCompatImageButton keySearch,
      @NonNull AppCompatImageButton keySpace, @NonNull AppCompatButton keySymbol,
      @NonNull RecyclerView lettersRV) {
    this.rootView = rootView;
    this.keyBackspace = keyBackspace;
    this.keyClear = keyClear;
    this.keyLang = keyLang;
    this.keySearch = keySearch;
    this.keySpace = keySpace;
    this.keySymbol = keySymbol;
    this.lettersRV = lettersRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; the inflater itself is told not to attach, so
   * the explicit addView is the only attach step.
   */
  @NonNull
  public static KeyboardSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.keyboard_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a keyboard_search tree from any source; the root must be a LinearLayout or the cast
   * before the constructor fails.
   */
  @NonNull
  public static KeyboardSearchBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    // id is left holding the failed lookup when a break exits here, for example R.id.key_lang if
    // key_backspace and key_clear exist but key_lang does not.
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

      id = R.id.key_search;
      AppCompatImageButton keySearch = ViewBindings.findChildViewById(rootView, id);
      if (keySearch == null) {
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

      id = R.id.lettersRV;
      RecyclerView lettersRV = ViewBindings.findChildViewById(rootView, id);
      if (lettersRV == null) {
        break missingId;
      }

      return new KeyboardSearchBinding((LinearLayout) rootView, keyBackspace, keyClear, keyLang,
          keySearch, keySpace, keySymbol, lettersRV);
    }
    // Resolves the stored id to its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
