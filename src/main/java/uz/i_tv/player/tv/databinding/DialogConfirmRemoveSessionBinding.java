/*
 * Wraps the inflated confirm-remove-session layout in an object holding its LinearLayout root, the
 * subtitle text and the two buttons, so callers reach them without repeated view lookups. Both
 * inflate overloads end in bind, which resolves the three children in a fixed order and either
 * builds the binding or throws. The binding keeps no state beyond these final references.
 */
package uz.i_tv.player.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

/**
 * View binding of layout/dialog_confirm_remove_session.xml, written by hand in the form of the app.binding classes.
 */
public final class DialogConfirmRemoveSessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final AppCompatButton primaryButton;

  private DialogConfirmRemoveSessionBinding(@NonNull LinearLayout rootView, @NonNull TextView subtitleText, @NonNull AppCompatButton secondaryButton, @NonNull AppCompatButton primaryButton) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.secondaryButton = secondaryButton;
    this.primaryButton = primaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmRemoveSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no LayoutParams from a
    // parent until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmRemoveSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false stops the inflater from attaching while the parent, if given, still shapes the
    // root's LayoutParams; attaching happens in the next step only when asked, so attachToParent
    // true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_confirm_remove_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmRemoveSessionBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found names its id in the exception below.
    missingId: {
      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new DialogConfirmRemoveSessionBinding((LinearLayout) rootView, subtitleText, secondaryButton, primaryButton);
    }
    // For a layout that lacks only primaryButton, id still holds R.id.primaryButton here, so the
    // message ends in a name such as package:id/primaryButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
