/*
 * Connects the keyboard_letter layout to typed view fields. inflate builds the tree from the
 * layout resource, adds it to a parent when asked, and passes the root to bind. bind finds
 * nineteen required descendants by id in a fixed order and hands them, with the root cast to
 * LinearLayout, to the private constructor. Every field is final and set once, so an instance
 * holds non-null references into one inflated tree. The first view that cannot be found stops
 * binding and is reported by its resource name in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.domain.R;

public final class KeyboardLetterBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to this type, so a layout whose root is
   * not a LinearLayout fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * key0 through key9 are the first ten lookups in bind, checked in digit order before any other
   * key.
   */
  @NonNull
  public final AppCompatButton key0;

  @NonNull
  public final AppCompatButton key1;

  @NonNull
  public final AppCompatButton key2;

  @NonNull
  public final AppCompatButton key3;

  @NonNull
  public final AppCompatButton key4;

  @NonNull
  public final AppCompatButton key5;

  @NonNull
  public final AppCompatButton key6;

  @NonNull
  public final AppCompatButton key7;

  @NonNull
  public final AppCompatButton key8;

  @NonNull
  public final AppCompatButton key9;

  /**
   * keyBackspace, keyLang, keyShift and keySpace are image buttons while keyDone and keySymbol are
   * text buttons; the typed assignment in bind throws ClassCastException if the layout gives an id
   * a different view class.
   */
  @NonNull
  public final AppCompatImageButton keyBackspace;

  @NonNull
  public final AppCompatButton keyDone;

  @NonNull
  public final AppCompatImageButton keyLang;

  @NonNull
  public final AppCompatImageButton keyShift;

  @NonNull
  public final AppCompatImageButton keySpace;

  @NonNull
  public final AppCompatButton keySymbol;

  /**
   * Held as a ConstraintLayout here, whereas KeyboardSearchQwertyBinding types the same id as a
   * LinearLayout, so each binding only fits its own layout.
   */
  @NonNull
  public final ConstraintLayout keyboardBottom;

  @NonNull
  public final RecyclerView lettersRV;

  /**
   * Looked up last, so its absence is reported only when the eighteen views before it were all
   * found.
   */
  @NonNull
  public final LinearLayout numberKeyboard;

  /**
   * Private, so instances come only from bind, which has already rejected any null argument.
   */
  private KeyboardLetterBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton key0,
      @NonNull AppCompatButton key1, @NonNull AppCompatButton key2, @NonNull AppCompatButton key3,
      @NonNull AppCompatButton key4, @NonNull AppCompatButton key5, @NonNull AppCompatButton key6,
      @NonNull AppCompatButton key7, @NonNull AppCompatButton key8, @NonNull AppCompatButton key9,
      @NonNull AppCompatImageButton keyBackspace, @NonNull AppCompatButton keyDone,
      @NonNull AppCompatImageButton keyLang, @NonNull AppCompatImageButton keyShift,
      @NonNull AppCompatImageButton keySpace, @NonNull AppCompatButton keySymbol,
      @NonNull ConstraintLayout keyboardBottom, @NonNull RecyclerView lettersRV,
      @NonNull LinearLayout numberKeyboard) {
    this.rootView = rootView;
    this.key0 = key0;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.keyBackspace = keyBackspace;
    this.keyDone = keyDone;
    this.keyLang = keyLang;
    this.keyShift = keyShift;
    this.keySpace = keySpace;
    this.keySymbol = keySymbol;
    this.keyboardBottom = keyboardBottom;
    this.lettersRV = lettersRV;
    this.numberKeyboard = numberKeyboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root stays detached and the inflater supplies no container
   * layout params; the caller must add it itself.
   */
  @NonNull
  public static KeyboardLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, since the true branch calls addView on
   * it directly.
   */
  @NonNull
  public static KeyboardLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so its layout params are applied to the root without
    // adding it; adding happens in the explicit step below, before bind runs.
    View root = inflater.inflate(R.layout.keyboard_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a keyboard_letter tree inflated by other means; it either returns a complete
   * binding or throws, never a partial one.
   */
  @NonNull
  public static KeyboardLetterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    // Only a break leaves this block without returning, so reaching the code after it means id
    // holds the lookup that came back null.
    missingId: {
      id = R.id.key_0;
      AppCompatButton key0 = ViewBindings.findChildViewById(rootView, id);
      if (key0 == null) {
        break missingId;
      }

      id = R.id.key_1;
      AppCompatButton key1 = ViewBindings.findChildViewById(rootView, id);
      if (key1 == null) {
        break missingId;
      }

      id = R.id.key_2;
      AppCompatButton key2 = ViewBindings.findChildViewById(rootView, id);
      if (key2 == null) {
        break missingId;
      }

      // For example, if key_0 to key_2 exist but key_3 does not, this fourth lookup breaks with id
      // equal to R.id.key_3 and the remaining fifteen lookups never run.
      id = R.id.key_3;
      AppCompatButton key3 = ViewBindings.findChildViewById(rootView, id);
      if (key3 == null) {
        break missingId;
      }

      id = R.id.key_4;
      AppCompatButton key4 = ViewBindings.findChildViewById(rootView, id);
      if (key4 == null) {
        break missingId;
      }

      id = R.id.key_5;
      AppCompatButton key5 = ViewBindings.findChildViewById(rootView, id);
      if (key5 == null) {
        break missingId;
      }

      id = R.id.key_6;
      AppCompatButton key6 = ViewBindings.findChildViewById(rootView, id);
      if (key6 == null) {
        break missingId;
      }

      id = R.id.key_7;
      AppCompatButton key7 = ViewBindings.findChildViewById(rootView, id);
      if (key7 == null) {
        break missingId;
      }

      id = R.id.key_8;
      AppCompatButton key8 = ViewBindings.findChildViewById(rootView, id);
      if (key8 == null) {
        break missingId;
      }

      id = R.id.key_9;
      AppCompatButton key9 = ViewBindings.findChildViewById(rootView, id);
      if (key9 == null) {
        break missingId;
      }

      id = R.id.key_backspace;
      AppCompatImageButton keyBackspace = ViewBindings.findChildViewById(rootView, id);
      if (keyBackspace == null) {
        break missingId;
      }

      id = R.id.key_done;
      AppCompatButton keyDone = ViewBindings.findChildViewById(rootView, id);
      if (keyDone == null) {
        break missingId;
      }

      id = R.id.key_lang;
      AppCompatImageButton keyLang = ViewBindings.findChildViewById(rootView, id);
      if (keyLang == null) {
        break missingId;
      }

      id = R.id.key_shift;
      AppCompatImageButton keyShift = ViewBindings.findChildViewById(rootView, id);
      if (keyShift == null) {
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
      ConstraintLayout keyboardBottom = ViewBindings.findChildViewById(rootView, id);
      if (keyboardBottom == null) {
        break missingId;
      }

      id = R.id.lettersRV;
      RecyclerView lettersRV = ViewBindings.findChildViewById(rootView, id);
      if (lettersRV == null) {
        break missingId;
      }

      id = R.id.numberKeyboard;
      LinearLayout numberKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (numberKeyboard == null) {
        break missingId;
      }

      return new KeyboardLetterBinding((LinearLayout) rootView, key0, key1, key2, key3, key4, key5,
          key6, key7, key8, key9, keyBackspace, keyDone, keyLang, keyShift, keySpace, keySymbol,
          keyboardBottom, lettersRV, numberKeyboard);
    }
    // getResourceName yields the full package:type/entry name, so a missing key_3 gives a message
    // ending in id/key_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
