/*
 * Binds a confirm-dialog layout by looking up five required child views beneath its root and
 * exposing them as public final fields. bind is the only way to build an instance. It checks the
 * views in a fixed order and either returns a binding with every view present or throws, so a
 * caller never receives a binding holding a null view. getRoot returns the same ConstraintLayout
 * the caller passed to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;

public final class ConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appDescCheckButton;

  @NonNull
  public final AppCompatButton appDescCloseBtn;

  @NonNull
  public final AppCompatButton appDescUseBtn;

  @NonNull
  public final TextView appDescVersionD;

  @NonNull
  public final TextView appIdHint;

  private ConfirmDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appDescCheckButton, @NonNull AppCompatButton appDescCloseBtn,
      @NonNull AppCompatButton appDescUseBtn, @NonNull TextView appDescVersionD,
      @NonNull TextView appIdHint) {
    this.rootView = rootView;
    this.appDescCheckButton = appDescCheckButton;
    this.appDescCloseBtn = appDescCloseBtn;
    this.appDescUseBtn = appDescUseBtn;
    this.appDescVersionD = appDescVersionD;
    this.appIdHint = appIdHint;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept in "id".
    int id;
    // Each lookup records its id before searching, so after a break the id names the first view
    // that was not found, and views later in the order are never checked. findChildViewById
    // searches only the root's descendants, not the root itself.
    missingId: {
      id = ResourceIds.appDescCheckButton;
      ImageView appDescCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (appDescCheckButton == null) {
        break missingId;
      }

      id = ResourceIds.appDescCloseBtn;
      AppCompatButton appDescCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (appDescCloseBtn == null) {
        break missingId;
      }

      id = ResourceIds.appDescUseBtn;
      AppCompatButton appDescUseBtn = ViewBindings.findChildViewById(rootView, id);
      if (appDescUseBtn == null) {
        break missingId;
      }

      id = ResourceIds.appDescVersionD;
      TextView appDescVersionD = ViewBindings.findChildViewById(rootView, id);
      if (appDescVersionD == null) {
        break missingId;
      }

      id = ResourceIds.appIdHint;
      TextView appIdHint = ViewBindings.findChildViewById(rootView, id);
      if (appIdHint == null) {
        break missingId;
      }

      // The root is cast only once all five views exist, so a missing view is reported before a
      // root of the wrong type would raise ClassCastException.
      return new ConfirmDialogBinding((ConstraintLayout) rootView, appDescCheckButton,
          appDescCloseBtn, appDescUseBtn, appDescVersionD, appIdHint);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
