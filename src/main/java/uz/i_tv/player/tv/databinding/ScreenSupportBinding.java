/*
 * Binds the support layout, a RecyclerView list and an ImageView for a QR code under a
 * LinearLayout root. inflate builds the tree from R.layout.screen_support and delegates to bind,
 * which looks both views up by id. bind either returns a complete holder or throws naming the
 * missing id.
 */
package uz.i_tv.player.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

/**
 * View binding of layout/screen_support.xml, written by hand in the form of the app.binding classes.
 */
public final class ScreenSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ImageView qrCode;

  private ScreenSupportBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView listView, @NonNull ImageView qrCode) {
    this.rootView = rootView;
    this.listView = listView;
    this.qrCode = qrCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_support, parent, false);
    // The root is inflated detached and then added here. attachToParent true with a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSupportBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found names its id in the exception below.
    missingId: {
      // listView is checked before qrCode; if both are missing, only listView is reported.
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.qrCode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      return new ScreenSupportBinding((LinearLayout) rootView, listView, qrCode);
    }
    // When only qrCode is missing, id is R.id.qrCode and the message names its resource, ending in
    // id/qrCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
