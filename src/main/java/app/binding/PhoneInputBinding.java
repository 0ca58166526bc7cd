/*
 * Holds typed references to the views of the phone number entry screen, resolved once from an
 * existing view tree by bind. bind walks eleven child ids in a fixed order and stops at the first
 * one that is absent, reporting it by resource name in a NullPointerException. Only when all
 * eleven are present does it build the binding, with the root cast to ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.domain.keyboards.NumberKeyBoard;
import uz.i_tv.player.tv.ResourceIds;

/**
 * Binds the phone number input layout: a EditText for the number, a NumberKeyBoard, and the
 * panels and texts around them.
 */
public final class PhoneInputBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView captionText;

  public final EditText maskInput;

  public final LinearLayout leftPanel;

  public final TextView labelText;

  public final TextView hintText;

  public final TextView titleText;

  public final LinearLayout rightPanel;

  public final LinearLayout footerPanel;

  public final NumberKeyBoard keyboard;

  public final View divider;

  public final TextView valueText;

  /**
   * Parameter order differs from field order and several parameters share a type, so a swapped
   * argument still compiles. Keep this list and the call in bind in step when a view is added or
   * removed.
   */
  private PhoneInputBinding(ConstraintLayout rootView, TextView captionText,
      LinearLayout leftPanel, LinearLayout rightPanel, EditText maskInput,
      NumberKeyBoard keyboard, View divider, TextView labelText, LinearLayout footerPanel,
      TextView hintText, TextView titleText, TextView valueText) {
    this.rootView = rootView;
    this.captionText = captionText;
    this.maskInput = maskInput;
    this.leftPanel = leftPanel;
    this.labelText = labelText;
    this.hintText = hintText;
    this.titleText = titleText;
    this.rightPanel = rightPanel;
    this.footerPanel = footerPanel;
    this.keyboard = keyboard;
    this.divider = divider;
    this.valueText = valueText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView is a ConstraintLayout whose descendants carry all eleven ids with the
   * expected classes. A view of the wrong class fails with ClassCastException at its lookup; a
   * root of the wrong class fails at the final cast.
   */
  public static PhoneInputBinding bind(View rootView) {
    // The first view that cannot be found leaves the block with its id set.
    int id;
    missingId: {
      id = ResourceIds.captionText;
      TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // The panels use the ids phoneLeftPanel and phoneRightPanel, not the leftPanel and
      // rightPanel ids that PlayerControlsBinding reads.
      id = ResourceIds.phoneLeftPanel;
      LinearLayout leftPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = ResourceIds.phoneRightPanel;
      LinearLayout rightPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = ResourceIds.maskInput;
      EditText maskInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (maskInput == null) {
        break missingId;
      }

      id = ResourceIds.keyboard;
      // NumberKeyBoard is a custom view class, so the layout must declare that class or a subclass
      // at this id for the cast to pass.
      NumberKeyBoard keyboard = (NumberKeyBoard) ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = ResourceIds.phoneDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.labelText;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ResourceIds.footerPanel;
      LinearLayout footerPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerPanel == null) {
        break missingId;
      }

      id = ResourceIds.phoneHintText;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = ResourceIds.phoneTitleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // valueText is filled from the view with ResourceIds.errorText, the same id that
      // PinCodeBinding reads into errorText.
      id = ResourceIds.errorText;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new PhoneInputBinding((ConstraintLayout) rootView, captionText, leftPanel, rightPanel,
          maskInput, keyboard, divider, labelText, footerPanel, hintText, titleText, valueText);
    }
    // For example, if footerPanel is absent, id holds ResourceIds.footerPanel. The message then
    // ends with that id's full resource name in the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
