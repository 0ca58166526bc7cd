/*
 * Binds a PIN layout that pairs a PinView with an on-screen NumberKeyBoard, plus a back image and
 * title and subtitle texts, under a ConstraintLayout root. bind resolves the five children in a
 * fixed order. It either returns a binding with every field non-null or throws a
 * NullPointerException that names the first absent ID. Nothing here wires the keyboard to the
 * PinView; that is left to the caller.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.domain.keyboards.NumberKeyBoard;
import com.chaos.view.PinView;
import uz.i_tv.player.tv.ResourceIds;

public final class PinCodeKeyboardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView back;

  public final NumberKeyBoard keyboard;

  public final PinView pinView;

  public final TextView subtitle;

  public final TextView title;

  /**
   * The keyboard comes after pinView in the parameter list, matching the lookup order in bind
   * rather than the field order.
   */
  private PinCodeKeyboardBinding(ConstraintLayout rootView, ImageView back, PinView pinView,
      NumberKeyBoard keyboard, TextView title, TextView subtitle) {
    this.rootView = rootView;
    this.back = back;
    this.pinView = pinView;
    this.keyboard = keyboard;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PinCodeKeyboardBinding bind(View rootView) {
    int id;
    // Left early with id set to the first view that is missing.
    missingId: {
      id = ResourceIds.backImage;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = ResourceIds.pinView;
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      // The view under numberKeyboard must be the NumberKeyBoard class imported above; any other
      // class throws ClassCastException at this assignment.
      id = ResourceIds.numberKeyboard;
      NumberKeyBoard keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = ResourceIds.pinTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.pinSubtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Reached only after all five children were found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new PinCodeKeyboardBinding((ConstraintLayout) rootView, back, pinView, keyboard, title,
          subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
