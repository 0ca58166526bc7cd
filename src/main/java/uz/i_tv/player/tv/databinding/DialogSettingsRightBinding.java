/*
 * Gathers the eleven child views of the player settings panel from a root the caller has already
 * inflated: six LinearLayouts, four TextViews and a check box. Only bind is offered, so the caller
 * inflates the layout and passes its root in. bind walks the ids in a fixed sequence and either
 * returns a binding holding every view or throws naming the first absent id. The fields are final
 * and set once by the private constructor.
 */
package uz.i_tv.player.tv.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds dialog_settings_right, the player settings panel. layoutFifth is the debug overlay row, whose id is layoutItem.
 */
public final class DialogSettingsRightBinding implements ViewBinding {

  private final LinearLayout rootView;

  /**
   * Rows and texts follow one another in lookup order: layoutFirst then textFirst, layoutThird
   * then titleText, layoutSecond then textSixth, speedBtn then textFourth, and layoutFifth then
   * the check box.
   */
  public final LinearLayout layoutFirst;

  public final TextView textFirst;

  public final LinearLayout layoutThird;

  public final TextView titleText;

  public final LinearLayout layoutSecond;

  public final TextView textSixth;

  public final LinearLayout speedBtn;

  public final TextView textFourth;

  public final LinearLayout layoutFifth;

  public final CheckBox checkBox;

  /**
   * Looked up last, so it is reported as missing only when every other view is present.
   */
  public final LinearLayout layoutMain;

  private DialogSettingsRightBinding(LinearLayout rootView, LinearLayout layoutFirst, TextView textFirst, LinearLayout layoutThird, TextView titleText, LinearLayout layoutSecond, TextView textSixth, LinearLayout speedBtn, TextView textFourth, LinearLayout layoutFifth, CheckBox checkBox, LinearLayout layoutMain) {
    this.rootView = rootView;
    this.layoutFirst = layoutFirst;
    this.textFirst = textFirst;
    this.layoutThird = layoutThird;
    this.titleText = titleText;
    this.layoutSecond = layoutSecond;
    this.textSixth = textSixth;
    this.speedBtn = speedBtn;
    this.textFourth = textFourth;
    this.layoutFifth = layoutFifth;
    this.checkBox = checkBox;
    this.layoutMain = layoutMain;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks the views up in order and throws at the first missing one, naming its id.
   */
  public static DialogSettingsRightBinding bind(View rootView) {
    // Holds the id being sought; after a break it names the failed lookup for the message at the
    // end.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent: a layout missing
      // both layoutThird and checkBox reports layoutThird.
      id = uz.i_tv.player.tv.R.id.layoutFirst;
      LinearLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.textFirst;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.layoutThird;
      LinearLayout layoutThird = ViewBindings.findChildViewById(rootView, id);
      if (layoutThird == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.layoutSecond;
      LinearLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.textSixth;
      TextView textSixth = ViewBindings.findChildViewById(rootView, id);
      if (textSixth == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.speedBtn;
      LinearLayout speedBtn = ViewBindings.findChildViewById(rootView, id);
      if (speedBtn == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.textFourth;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      // The field layoutFifth is filled from id layoutItem, so a missing row is reported as
      // layoutItem, not layoutFifth.
      id = uz.i_tv.player.tv.R.id.layoutItem;
      LinearLayout layoutFifth = ViewBindings.findChildViewById(rootView, id);
      if (layoutFifth == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.layoutMain;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new DialogSettingsRightBinding((LinearLayout) rootView, layoutFirst, textFirst, layoutThird, titleText, layoutSecond, textSixth, speedBtn, textFourth, layoutFifth, checkBox, layoutMain);
    }
    // getResourceName gives the package:type/entry form, so a missing speedBtn yields a message
    // ending in id/speedBtn.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
