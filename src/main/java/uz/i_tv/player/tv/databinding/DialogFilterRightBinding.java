/*
 * Collects the seventeen views of the filter panel from a root the caller has already inflated:
 * seven row containers each followed by a text view, an eighth row followed by the check box, and
 * actionButton, a TextView. Only bind is offered, so the caller inflates the layout itself and
 * passes its root in. bind walks the ids in a fixed sequence and either returns a binding holding
 * every view or throws naming the first absent id. The fields are final and set once by the
 * private constructor.
 */
package uz.i_tv.player.tv.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds dialog_filter_right, the video club filter panel: one row per filter (genre, country, studio, audio
 * track, subtitles, years, rating sort) with the chosen value, the 4K row with its check box, and reset.
 */
public final class DialogFilterRightBinding implements ViewBinding {

  /**
   * Typed LinearLayout because bind casts the root to it; getRoot returns it unchanged.
   */
  private final LinearLayout rootView;

  /**
   * Rows and texts alternate in declaration, constructor and lookup order; extraRow is followed by
   * valueText rather than a text named after it.
   */
  public final LinearLayout subtitleRow;

  public final TextView subtitleText;

  public final LinearLayout headerRow;

  public final TextView headerText;

  public final LinearLayout hintRow;

  public final TextView hintText;

  public final LinearLayout footerRow;

  public final TextView footerText;

  public final LinearLayout noteRow;

  public final TextView noteText;

  public final LinearLayout extraRow;

  public final TextView valueText;

  public final LinearLayout statusRow;

  public final TextView statusText;

  public final LinearLayout optionsRow;

  /**
   * Comes right after optionsRow in every order used here, with no text view between them.
   */
  public final CheckBox checkBox;

  /**
   * Declared as TextView, so the view with this id must be a TextView or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  public final TextView actionButton;

  /**
   * Private, so bind is the only way to build an instance, and every field is non-null once it
   * returns.
   */
  private DialogFilterRightBinding(LinearLayout rootView, LinearLayout subtitleRow, TextView subtitleText, LinearLayout headerRow, TextView headerText, LinearLayout hintRow, TextView hintText, LinearLayout footerRow, TextView footerText, LinearLayout noteRow, TextView noteText, LinearLayout extraRow, TextView valueText, LinearLayout statusRow, TextView statusText, LinearLayout optionsRow, CheckBox checkBox, TextView actionButton) {
    this.rootView = rootView;
    this.subtitleRow = subtitleRow;
    this.subtitleText = subtitleText;
    this.headerRow = headerRow;
    this.headerText = headerText;
    this.hintRow = hintRow;
    this.hintText = hintText;
    this.footerRow = footerRow;
    this.footerText = footerText;
    this.noteRow = noteRow;
    this.noteText = noteText;
    this.extraRow = extraRow;
    this.valueText = valueText;
    this.statusRow = statusRow;
    this.statusText = statusText;
    this.optionsRow = optionsRow;
    this.checkBox = checkBox;
    this.actionButton = actionButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks the views up in order and throws at the first missing one, naming its id.
   */
  public static DialogFilterRightBinding bind(View rootView) {
    // Holds the id being sought; after a break it names the failed lookup for the message at the
    // end.
    int id;
    missingId: {
      // The order of these lookups fixes which id is reported when several are absent: a layout
      // missing both headerRow and checkBox reports headerRow.
      id = uz.i_tv.player.tv.R.id.subtitleRow;
      LinearLayout subtitleRow = ViewBindings.findChildViewById(rootView, id);
      if (subtitleRow == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.headerRow;
      LinearLayout headerRow = ViewBindings.findChildViewById(rootView, id);
      if (headerRow == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.hintRow;
      LinearLayout hintRow = ViewBindings.findChildViewById(rootView, id);
      if (hintRow == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.footerRow;
      LinearLayout footerRow = ViewBindings.findChildViewById(rootView, id);
      if (footerRow == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.noteRow;
      LinearLayout noteRow = ViewBindings.findChildViewById(rootView, id);
      if (noteRow == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.extraRow;
      LinearLayout extraRow = ViewBindings.findChildViewById(rootView, id);
      if (extraRow == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.statusRow;
      LinearLayout statusRow = ViewBindings.findChildViewById(rootView, id);
      if (statusRow == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.optionsRow;
      LinearLayout optionsRow = ViewBindings.findChildViewById(rootView, id);
      if (optionsRow == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.actionButton;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the root cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new DialogFilterRightBinding((LinearLayout) rootView, subtitleRow, subtitleText, headerRow, headerText, hintRow, hintText, footerRow, footerText, noteRow, noteText, extraRow, valueText, statusRow, statusText, optionsRow, checkBox, actionButton);
    }
    // getResourceName formats the id as package:type/entry, so a missing statusText yields a
    // message ending in id/statusText.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
