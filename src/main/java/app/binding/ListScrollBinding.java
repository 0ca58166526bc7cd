/*
 * Gives typed access to a NestedScrollView-rooted layout that contains a header text, two
 * RecyclerViews and a footer text. bind looks up the four children in order and returns a binding
 * holding them. If one is missing it throws a NullPointerException naming the ID of the first one
 * not found. getRoot returns the scroll view itself.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class ListScrollBinding implements androidx.viewbinding.ViewBinding {
  private final NestedScrollView rootView;

  public final TextView headerText;

  public final RecyclerView firstList;

  public final TextView footerText;

  public final RecyclerView secondList;

  private ListScrollBinding(NestedScrollView rootView, TextView headerText,
      RecyclerView firstList, TextView footerText, RecyclerView secondList) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.firstList = firstList;
    this.footerText = footerText;
    this.secondList = secondList;
  }

  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * The lookups go header, first list, footer, second list. A break from any of them skips the
   * constructor and goes straight to the throw below.
   */
  public static ListScrollBinding bind(View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      id = uz.i_tv.player.tv.ResourceIds.headerText;
      TextView headerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.firstList;
      RecyclerView firstList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.footerText;
      TextView footerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.secondList;
      RecyclerView secondList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, because this cast throws ClassCastException for any
      // other root type.
      return new ListScrollBinding((NestedScrollView) rootView, headerText, firstList, footerText,
          secondList);
    }
    // id holds the ID of the lookup that returned null and is resolved to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
