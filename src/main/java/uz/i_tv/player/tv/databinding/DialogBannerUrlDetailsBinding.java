/*
 * Gives typed access to an ImageView and a button in the dialog_banner_url_details layout, under a
 * LinearLayout root. The single inflate builds the tree and passes its root to bind. bind returns
 * a holder only when both views are found and otherwise throws, naming the absent one.
 */
package uz.i_tv.player.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

/**
 * Binds dialog_banner_url_details, the update prompt of the home screen.
 */
public final class DialogBannerUrlDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final Button confirmButton;

  private DialogBannerUrlDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView qrCode,
      @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.qrCode = qrCode;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; with true, addView below throws on a
   * null parent.
   */
  @NonNull
  public static DialogBannerUrlDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attach set to true the inflater would return the parent rather than the inflated root,
    // so attaching is done by hand and bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.dialog_banner_url_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBannerUrlDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.qrCode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new DialogBannerUrlDetailsBinding((LinearLayout) rootView, qrCode, confirmButton);
    }
    // If qrCode is absent, confirmButton is never looked up and the message names
    // package:id/qrCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
