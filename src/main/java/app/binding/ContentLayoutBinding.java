/*
 * Gives typed access to a ConstraintLayout root that contains a nested ConstraintLayout and a
 * TextView. bind finds both children in order and returns a binding, or throws with the resource
 * name of whichever is found missing first.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContentLayoutBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final TextView textView;

  private ContentLayoutBinding(ConstraintLayout rootView, ConstraintLayout contentLayout,
      TextView textView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.textView = textView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * If contentLayout is missing, the text view is never looked up and its ID is not reported. The
   * root must itself be a ConstraintLayout for the final cast to succeed.
   */
  public static ContentLayoutBinding bind(View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      id = uz.i_tv.player.tv.ResourceIds.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.textView;
      TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ContentLayoutBinding((ConstraintLayout) rootView, contentLayout, textView);
    }
    // id still holds the ID of the lookup that failed, which is resolved to its name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
