/*
 * Gives typed access to the phone sign-in layout. The inflate methods build the view tree from
 * R.layout.screen_sign_in_via_phone and hand its root to bind. bind finds a NumberKeyBoard, a
 * MaskEditText and three AppCompatButton panels by id and keeps them with the root in final
 * fields. A layout missing any of the five ids fails at binding time with the name of the first
 * absent id.
 */
package uz.i_tv.player.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import com.santalu.maskara.widget.MaskEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.domain.keyboards.NumberKeyBoard;
import uz.i_tv.player.tv.R;

/**
 * View binding of layout/screen_sign_in_via_phone.xml, written by hand in the form of the app.binding classes.
 */
public final class ScreenSignInViaPhoneBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so a different root type in the layout throws
   * ClassCastException when binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberKeyBoard keyboard;

  @NonNull
  public final MaskEditText maskInput;

  @NonNull
  public final AppCompatButton leftPanel;

  @NonNull
  public final AppCompatButton rightPanel;

  @NonNull
  public final AppCompatButton footerPanel;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private ScreenSignInViaPhoneBinding(@NonNull LinearLayout rootView, @NonNull NumberKeyBoard keyboard, @NonNull MaskEditText maskInput, @NonNull AppCompatButton leftPanel, @NonNull AppCompatButton rightPanel, @NonNull AppCompatButton footerPanel) {
    this.rootView = rootView;
    this.keyboard = keyboard;
    this.maskInput = maskInput;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.footerPanel = footerPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSignInViaPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSignInViaPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to derive the root's layout params; attaching happens below. A null
    // parent is allowed only with attachToParent false, since addView on null throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.screen_sign_in_via_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSignInViaPhoneBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found names its id in the exception below.
    missingId: {
      // The keyboard is checked first, so when both it and maskInput are absent, only keyboard is
      // named.
      id = R.id.keyboard;
      NumberKeyBoard keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.maskInput;
      MaskEditText maskInput = ViewBindings.findChildViewById(rootView, id);
      if (maskInput == null) {
        break missingId;
      }

      id = R.id.leftPanel;
      AppCompatButton leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.rightPanel;
      AppCompatButton rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.footerPanel;
      AppCompatButton footerPanel = ViewBindings.findChildViewById(rootView, id);
      if (footerPanel == null) {
        break missingId;
      }

      // All five views were found.
      return new ScreenSignInViaPhoneBinding((LinearLayout) rootView, keyboard, maskInput, leftPanel, rightPanel, footerPanel);
    }
    // If maskInput fails, id is R.id.maskInput here, and the thrown message ends with the resource
    // name ending in id/maskInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
