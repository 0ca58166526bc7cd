/*
 * Binds a channel list screen to typed fields: a logo, a title and subtitle, a divider and a
 * VerticalGridView of channels. inflate builds the view tree from the ResourceIds2.channelList
 * layout, optionally attaches it to the parent, and hands it to bind. bind resolves each child by
 * id and fails with the resource name of the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;
import uz.i_tv.player.tv.ResourceIds2;

public final class ChannelListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final VerticalGridView channelGrid;

  public final ImageView logoView;

  public final View divider;

  public final TextView subtitleText;

  public final TextView titleText;

  private ChannelListBinding(ConstraintLayout rootView, ImageView logoView,
      VerticalGridView channelGrid, TextView subtitleText, TextView titleText, View divider) {
    this.rootView = rootView;
    this.channelGrid = channelGrid;
    this.logoView = logoView;
    this.divider = divider;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflation always passes attachToRoot false, so the parent only supplies layout parameters.
   * Attaching happens separately with addView, so bind receives the inflated view rather than the
   * parent. parent must be non-null when attachToParent is true.
   */
  public static ChannelListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(ResourceIds2.channelList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChannelListBinding bind(View rootView) {
    // The first view that cannot be found leaves the block with its id set.
    int id;
    // Lookups run logo, grid, subtitle, title, divider. The first null breaks out with id pointing
    // at that view, so only one missing view is reported even when several are absent.
    missingId: {
      id = ResourceIds.logoView;
      ImageView logoView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = ResourceIds.channelGrid;
      VerticalGridView channelGrid = (VerticalGridView) ViewBindings.findChildViewById(rootView, id);
      if (channelGrid == null) {
        break missingId;
      }

      id = ResourceIds.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.divider;
      // The divider is kept as a plain View, so no cast is needed and a view of any class with
      // this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ChannelListBinding((ConstraintLayout) rootView, logoView, channelGrid,
          subtitleText, titleText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
