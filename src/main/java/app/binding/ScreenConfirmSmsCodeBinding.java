/*
 * Gives typed access to a screen's title, code field, hint, number keyboard and resend button.
 * Callers either use inflate, which creates the layout and then calls bind, or hand bind a root
 * they inflated themselves. Both paths end in one lookup pass that needs all five views present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.domain.keyboards.NumberKeyBoard;
import uz.i_tv.player.tv.R;

/**
 * View binding of layout/screen_confirm_sms_code.xml, written by hand in the form of the app.binding classes.
 */
public final class ScreenConfirmSmsCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatEditText inputCode;

  @NonNull
  public final TextView hintText;

  /**
   * If the layout puts a view of another class under this id, the assignment in bind fails with
   * ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final NumberKeyBoard keyboard;

  @NonNull
  public final AppCompatButton resend;

  private ScreenConfirmSmsCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull AppCompatEditText inputCode, @NonNull TextView hintText, @NonNull NumberKeyBoard keyboard, @NonNull AppCompatButton resend) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.inputCode = inputCode;
    this.hintText = hintText;
    this.keyboard = keyboard;
    this.resend = resend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenConfirmSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater drops the layout_ attributes of the root element and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenConfirmSmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false even when asked to attach, so the parent only supplies
    // layout params here and the addView below does the attaching. Passing true with a null parent
    // fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.screen_confirm_sms_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenConfirmSmsCodeBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found names its id in the exception below.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.inputCode;
      AppCompatEditText inputCode = ViewBindings.findChildViewById(rootView, id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.keyboard;
      NumberKeyBoard keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.resend;
      AppCompatButton resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      // Only reached when all five lookups succeed; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ScreenConfirmSmsCodeBinding((LinearLayout) rootView, titleText, inputCode, hintText, keyboard, resend);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
