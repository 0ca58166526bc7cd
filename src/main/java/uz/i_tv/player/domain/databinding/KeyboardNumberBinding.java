/*
 * Connects the keyboard_number layout to typed view fields: ten digit buttons, backspace, done and
 * four row containers. inflate builds the tree, optionally adds it to a parent, then calls bind.
 * bind looks up all sixteen views by id in field order and passes them with the root, cast to
 * LinearLayout, to the private constructor. Any view not found aborts binding with a
 * NullPointerException naming the first missing id, so a returned instance always has every field
 * set.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.domain.R;

public final class KeyboardNumberBinding implements ViewBinding {
  /**
   * The top view of the tree; bind requires it to be a LinearLayout and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * An image button, unlike the text buttons around it; bind's typed assignment fails with
   * ClassCastException if the layout uses another class for key_backspace.
   */
  @NonNull
  public final AppCompatImageButton keyBackspace;

  @NonNull
  public final AppCompatButton keyDone;

  /**
   * The four row containers are bound after all twelve keys. Field names drop the underscores of
   * their ids, so R.id.phoneNumberKeyboard_1_3 is held in phoneNumberKeyboard13.
   */
  @NonNull
  public final LinearLayout phoneNumberKeyboard0;

  @NonNull
  public final LinearLayout phoneNumberKeyboard13;

  @NonNull
  public final LinearLayout phoneNumberKeyboard46;

  @NonNull
  public final LinearLayout phoneNumberKeyboard79;

  /**
   * Only bind calls this, after checking each view for null.
   */
  private KeyboardNumberBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton key0,
      @NonNull AppCompatButton key1, @NonNull AppCompatButton key2, @NonNull AppCompatButton key3,
      @NonNull AppCompatButton key4, @NonNull AppCompatButton key5, @NonNull AppCompatButton key6,
      @NonNull AppCompatButton key7, @NonNull AppCompatButton key8, @NonNull AppCompatButton key9,
      @NonNull AppCompatImageButton keyBackspace, @NonNull AppCompatButton keyDone,
      @NonNull LinearLayout phoneNumberKeyboard0, @NonNull LinearLayout phoneNumberKeyboard13,
      @NonNull LinearLayout phoneNumberKeyboard46, @NonNull LinearLayout phoneNumberKeyboard79) {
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
    this.phoneNumberKeyboard0 = phoneNumberKeyboard0;
    this.phoneNumberKeyboard13 = phoneNumberKeyboard13;
    this.phoneNumberKeyboard46 = phoneNumberKeyboard46;
    this.phoneNumberKeyboard79 = phoneNumberKeyboard79;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without container layout params; the caller attaches it.
   */
  @NonNull
  public static KeyboardNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static KeyboardNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params for that
    // container; the real attach is the separate addView step.
    View root = inflater.inflate(R.layout.keyboard_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any keyboard_number tree, however it was inflated; there is no partial result, only a
   * full binding or an exception.
   */
  @NonNull
  public static KeyboardNumberBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    // The throw after this block runs only through a break, so id then names the view that was
    // absent.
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

      // Reached only when all twelve key lookups succeeded; if, say, only phoneNumberKeyboard_4_6
      // is missing, the two row lookups before it pass and id ends as
      // R.id.phoneNumberKeyboard_4_6.
      id = R.id.phoneNumberKeyboard_0;
      LinearLayout phoneNumberKeyboard0 = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberKeyboard0 == null) {
        break missingId;
      }

      id = R.id.phoneNumberKeyboard_1_3;
      LinearLayout phoneNumberKeyboard13 = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberKeyboard13 == null) {
        break missingId;
      }

      id = R.id.phoneNumberKeyboard_4_6;
      LinearLayout phoneNumberKeyboard46 = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberKeyboard46 == null) {
        break missingId;
      }

      id = R.id.phoneNumberKeyboard_7_9;
      LinearLayout phoneNumberKeyboard79 = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberKeyboard79 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; all sixteen references are
      // known to be non-null here.
      return new KeyboardNumberBinding((LinearLayout) rootView, key0, key1, key2, key3, key4, key5,
          key6, key7, key8, key9, keyBackspace, keyDone, phoneNumberKeyboard0, phoneNumberKeyboard13,
          phoneNumberKeyboard46, phoneNumberKeyboard79);
    }
    // Turns the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this instead of a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
