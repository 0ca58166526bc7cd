/*
 * Binds a LinearLayout-rooted layout with a single required EditText. inflate inflates the layout
 * without attaching it, adds the root to parent only when attachToParent is true, and hands the
 * root to bind. bind throws a NullPointerException naming searchInput if that view is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

/**
 * Binds tv_confirm_check_out_card, the SMS code entry of a card checkout (ConfirmCheeckOutTVCardCodeDialog).
 */
public final class TvConfirmCheckOutCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named after its id searchInput, though it is the only input here; renaming the id in the
   * layout makes bind throw.
   */
  @NonNull
  public final EditText searchInput;

  private TvConfirmCheckOutCardBinding(@NonNull LinearLayout rootView, @NonNull EditText searchInput) {
    this.rootView = rootView;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvConfirmCheckOutCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv_confirm_check_out_card, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, or the call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvConfirmCheckOutCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // The root is cast unchecked; a root that is not a LinearLayout throws ClassCastException.
      return new TvConfirmCheckOutCardBinding((LinearLayout) rootView, searchInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
