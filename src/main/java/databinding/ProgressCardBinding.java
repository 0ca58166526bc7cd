/*
 * Gives the seven views of a ConstraintLayout-rooted row to callers as fields, found by bind one
 * id at a time in declaration order. Several field names differ from the ids they are bound to:
 * icon reads coverImage, subtitle reads nameText, title reads infoText, caption reads dateText and
 * label reads timeText, so the layout must keep those ids and callers must keep using the field
 * names. A missing id stops the lookups and throws with that id's name. The constructor is
 * private, so bind is the only factory.
 */
package databinding;

import android.view.View;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds progress_card, one history row: cover, title, episode, date, progress.
 */
public final class ProgressCardBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ImageView icon;

  public final TextView subtitle;

  public final TextView title;

  public final TextView caption;

  /**
   * Only its presence is checked here; its range and progress are set by whoever fills the row.
   */
  public final ProgressBar progressBar;

  public final View divider;

  public final TextView label;

  private ProgressCardBinding(ConstraintLayout rootView, ImageView icon, TextView subtitle, TextView title, TextView caption, ProgressBar progressBar, View divider, TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
    this.caption = caption;
    this.progressBar = progressBar;
    this.divider = divider;
    this.label = label;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks the views up in order and throws at the first missing one, naming its id.
   */
  public static ProgressCardBinding bind(View rootView) {
    // Holds the id of the lookup in progress, which is the one reported if that lookup returns
    // null.
    int id;
    missingId: {
      id = uz.i_tv.player.tv.R.id.coverImage;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.nameText;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.infoText;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.dateText;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.timeText;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the row's root is not a ConstraintLayout.
      return new ProgressCardBinding((ConstraintLayout) rootView, icon, subtitle, title, caption, progressBar, divider, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
