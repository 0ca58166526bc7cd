/*
 * Binds a player overlay layout made of a DefaultTimeBar, image and text views and one plain View,
 * all required children of a ConstraintLayout root. bind casts the root before any lookup and
 * holds the current resource id in a local named get. The root fills both rootView and the public
 * field get, so that field and getRoot return the same layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;

public final class PlayerOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * get is the root layout, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout get;

  @NonNull
  public final TextView throwables;

  @NonNull
  public final ImageView aesOID;

  @NonNull
  public final ImageView aesON;

  @NonNull
  public final TextView callback;

  @NonNull
  public final DefaultTimeBar toString;

  @NonNull
  public final ImageView appDescCheckButton;

  @NonNull
  public final View appDescCloseBtn;

  private PlayerOverlayBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout get,
      @NonNull TextView throwables, @NonNull ImageView aesOID, @NonNull ImageView aesON,
      @NonNull TextView callback, @NonNull DefaultTimeBar toString,
      @NonNull ImageView appDescCheckButton, @NonNull View appDescCloseBtn) {
    this.rootView = rootView;
    this.get = get;
    this.throwables = throwables;
    this.aesOID = aesOID;
    this.aesON = aesON;
    this.callback = callback;
    this.toString = toString;
    this.appDescCheckButton = appDescCheckButton;
    this.appDescCloseBtn = appDescCloseBtn;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerOverlayBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup. A root of another type therefore throws ClassCastException
    // even when every child is present, and no missing child is reported in that case.
    ConstraintLayout id = (ConstraintLayout) rootView;

    // A missing view leaves the block with its id kept in "get".
    int get;
    missingId: {
      // throwables is resolved from bottomRightView2, and aesON and callback from centerView1 and
      // centerView2, ids also used by the player controls layout. Error messages name those
      // resources, not the fields.
      get = ResourceIds.bottomRightView2;
      TextView throwables = ViewBindings.findChildViewById(rootView, get);
      if (throwables == null) {
        break missingId;
      }

      get = ResourceIds.aesOID;
      ImageView aesOID = ViewBindings.findChildViewById(rootView, get);
      if (aesOID == null) {
        break missingId;
      }

      get = ResourceIds.centerView1;
      ImageView aesON = ViewBindings.findChildViewById(rootView, get);
      if (aesON == null) {
        break missingId;
      }

      get = ResourceIds.centerView2;
      TextView callback = ViewBindings.findChildViewById(rootView, get);
      if (callback == null) {
        break missingId;
      }

      get = ResourceIds.timeBar;
      DefaultTimeBar toString = ViewBindings.findChildViewById(rootView, get);
      if (toString == null) {
        break missingId;
      }

      get = ResourceIds.overlayImageView;
      ImageView appDescCheckButton = ViewBindings.findChildViewById(rootView, get);
      if (appDescCheckButton == null) {
        break missingId;
      }

      get = ResourceIds.overlayView;
      View appDescCloseBtn = ViewBindings.findChildViewById(rootView, get);
      if (appDescCloseBtn == null) {
        break missingId;
      }

      // The cast root is passed twice, as rootView and as the get field.
      return new PlayerOverlayBinding(id, id, throwables, aesOID, aesON, callback, toString, appDescCheckButton, appDescCloseBtn);
    }
    // Here get is the int id of the failed lookup. For example, without overlayView the message
    // ends with overlayView's name, since that lookup is the last one.
    String missingId = rootView.getResources().getResourceName(get);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
