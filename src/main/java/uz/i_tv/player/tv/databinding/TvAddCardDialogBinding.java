/*
 * Binds the add-card dialog layout: a single ImageView for a QR code under a LinearLayout root.
 * inflate builds the tree from R.layout.tv_add_card_dialog and passes it to bind, which finds
 * qrCode by id and throws with its resource name if it is absent.
 */
package uz.i_tv.player.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

/**
 * Binds tv_add_card_dialog, the QR code that opens the card page on another device (AddCardDialog).
 */
public final class TvAddCardDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView qrCode;

  private TvAddCardDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView qrCode) {
    this.rootView = rootView;
    this.qrCode = qrCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvAddCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvAddCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; addView below attaches when requested and needs
    // a non-null parent then.
    View root = inflater.inflate(R.layout.tv_add_card_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvAddCardDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // qrCode is the only lookup, so any failure names qrCode.
      id = R.id.qrCode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      return new TvAddCardDialogBinding((LinearLayout) rootView, qrCode);
    }
    // getResourceName expands R.id.qrCode to its full name, which ends in id/qrCode, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
