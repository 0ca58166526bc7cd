/*
 * Covers a list layout: bind finds a RecyclerView and a text view under a ConstraintLayout root
 * and wraps them together with the root. If either is missing, it throws a NullPointerException
 * that names the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;

public final class SimpleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView emptyText;

  private SimpleListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView itemList,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.emptyText = emptyText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListBinding bind(@NonNull View rootView) {
    // Look up each child in order; on the first missing one, break out and report its id.
    int id;
    missingId: {
      id = ResourceIds.itemList;
      RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      // emptyText is read from the shared id titleText, so the layout must give this view that id.
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Both children were found at this point. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new SimpleListBinding((ConstraintLayout) rootView, itemList, emptyText);
    }
    // id holds itemList or titleText, whichever lookup first returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
