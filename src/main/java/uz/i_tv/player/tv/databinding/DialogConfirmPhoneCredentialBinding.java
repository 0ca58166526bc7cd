/*
 * Gives typed access to five views of the dialog_confirm_phone_credential layout: a message text
 * view, an AppCompatEditText for the code, an error text view, a NumberKeyBoard and a resend
 * button, under a LinearLayout root. inflate builds the tree and passes the root to bind. bind
 * finds each view by id in a fixed order and throws at the first absent one. An instance therefore
 * holds all five views, each set once in the private constructor.
 */
package uz.i_tv.player.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import uz.i_tv.player.domain.keyboards.NumberKeyBoard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

/**
 * View binding of layout/dialog_confirm_phone_credential.xml, written by hand in the form of the app.binding classes.
 */
public final class DialogConfirmPhoneCredentialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final AppCompatEditText inputCode;

  /**
   * errorText is required like the others; a layout without a view under this id makes bind throw.
   */
  @NonNull
  public final TextView errorText;

  @NonNull
  public final NumberKeyBoard keyboard;

  @NonNull
  public final AppCompatButton resend;

  /**
   * Private; bind calls it only after every lookup succeeded.
   */
  private DialogConfirmPhoneCredentialBinding(@NonNull LinearLayout rootView, @NonNull TextView messageText, @NonNull AppCompatEditText inputCode, @NonNull TextView errorText, @NonNull NumberKeyBoard keyboard, @NonNull AppCompatButton resend) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.inputCode = inputCode;
    this.errorText = errorText;
    this.keyboard = keyboard;
    this.resend = resend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmPhoneCredentialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmPhoneCredentialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attach true the inflater would return parent rather than the root, so attaching is done
    // by hand below and bind gets the layout's own root.
    View root = inflater.inflate(R.layout.dialog_confirm_phone_credential, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmPhoneCredentialBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found names its id in the exception below.
    missingId: {
      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.inputCode;
      AppCompatEditText inputCode = ViewBindings.findChildViewById(rootView, id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.keyboard;
      // A view of another class under the keyboard id fails the assignment with
      // ClassCastException.
      NumberKeyBoard keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.resend;
      AppCompatButton resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new DialogConfirmPhoneCredentialBinding((LinearLayout) rootView, messageText, inputCode, errorText, keyboard, resend);
    }
    // For example, if errorText is absent, keyboard and resend are never looked up and the message
    // names package:id/errorText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
