/*
 * Inflates the screen_payments layout, whose root is a LinearLayout, and binds two RecyclerViews
 * from it by id, itemList first and shelfGrid second. Both inflate overloads end in bind, which
 * returns the binding only if both views exist.
 */
package uz.i_tv.player.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

/**
 * Binds screen_payments, the payments tab: pay services above, saved cards below (PaymentsScreen).
 */
public final class ScreenPaymentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final RecyclerView shelfGrid;

  private ScreenPaymentsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView itemList, @NonNull RecyclerView shelfGrid) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.shelfGrid = shelfGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root pick up the parent's layout params
    // without being added. The conditional addView then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenPaymentsBinding bind(@NonNull View rootView) {
    int id;
    // If itemList is absent the break happens before shelfGrid is looked up, so when both are
    // missing the error names itemList.
    missingId: {
      id = R.id.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.shelfGrid;
      RecyclerView shelfGrid = ViewBindings.findChildViewById(rootView, id);
      if (shelfGrid == null) {
        break missingId;
      }

      return new ScreenPaymentsBinding((LinearLayout) rootView, itemList, shelfGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
