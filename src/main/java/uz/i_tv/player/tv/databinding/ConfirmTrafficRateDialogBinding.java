/*
 * Gives typed access to the two buttons of the confirm_traffic_rate_dialog layout, whose root is a
 * FrameLayout. inflate builds the tree and passes the root to bind. bind finds btnOk, then
 * btnCancel, and returns a holder only when both exist; otherwise it throws, naming the absent
 * one.
 */
package uz.i_tv.player.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

/**
 * Binds confirm_traffic_rate_dialog, the traffic notice before playback (ConfirmTrafficRateDialog).
 */
public final class ConfirmTrafficRateDialogBinding implements ViewBinding {
  /**
   * Kept as a FrameLayout so getRoot returns that type; bind casts the root to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatButton btnCancel;

  private ConfirmTrafficRateDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnOk, @NonNull AppCompatButton btnCancel) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmTrafficRateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmTrafficRateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only shapes the root's layout params, and
    // addView below attaches on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.confirm_traffic_rate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmTrafficRateDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for the message: if both buttons are absent, the exception names btnOk,
      // since its lookup comes first.
      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ConfirmTrafficRateDialogBinding((FrameLayout) rootView, btnOk, btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
