/*
 * Wraps a ConstraintLayout root with one TextView child, found under the singleText ID and exposed
 * as textView. bind fails with a NullPointerException naming that ID when the child is absent.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;

public final class SingleTextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView textView;

  private SingleTextBinding(ConstraintLayout rootView, TextView text) {
    this.rootView = rootView;
    this.textView = text;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SingleTextBinding bind(View rootView) {
    int id;
    // Left early with id set to the first view that is missing.
    missingId: {
      id = ResourceIds.singleText;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root cast runs only after the text view was found; a root of another layout class
      // throws ClassCastException.
      return new SingleTextBinding((ConstraintLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
