/*
 * Holds typed references to a logo image and three text views that sit under a ConstraintLayout
 * root, so callers reach them without their own lookups. bind is the only way to get an instance.
 * It looks up the four children in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException with that ID's resource name, so a returned binding never has a
 * null field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;

public final class ChannelInfoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView logo;

  public final TextView title;

  public final TextView subtitle;

  public final TextView date;

  private ChannelInfoBinding(ConstraintLayout rootView, ImageView logo, TextView title,
      TextView subtitle, TextView date) {
    this.rootView = rootView;
    this.logo = logo;
    this.title = title;
    this.subtitle = subtitle;
    this.date = date;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The logo field is filled from the posterImage ID. Each found view is cast to its local's
   * declared type, so a view of another class under that ID throws ClassCastException.
   */
  public static ChannelInfoBinding bind(View rootView) {
    int id;
    // Left early with id set to the first view that is missing.
    missingId: {
      id = ResourceIds.posterImage;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = ResourceIds.infoTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.channelSubtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ResourceIds.channelDate;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The root cast runs only after all four children were found; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ChannelInfoBinding((ConstraintLayout) rootView, logo, title, subtitle, date);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
