/*
 * Binds pay_system_dialog, a LinearLayout with two horizontal leanback grids and a title between
 * them. inflate builds the dialog view and bind resolves the three children in order, so callers
 * read them as fields.
 */
package uz.i_tv.player.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.HorizontalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

/**
 * Binds pay_system_dialog, the payment systems for a top-up (PaySystemTopUpBD).
 */
public final class PaySystemDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalGridView recyclerView;

  @NonNull
  public final TextView titleMyCards;

  @NonNull
  public final HorizontalGridView myCardsRV;

  /**
   * recyclerView and myCardsRV are both HorizontalGridView, so a swapped argument order compiles
   * yet exchanges the two grids.
   */
  private PaySystemDialogBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalGridView recyclerView, @NonNull TextView titleMyCards,
      @NonNull HorizontalGridView myCardsRV) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleMyCards = titleMyCards;
    this.myCardsRV = myCardsRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaySystemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaySystemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the LinearLayout root. The later addView requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pay_system_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaySystemDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The three ids are checked in the order recyclerView, titleMyCards, myCardsRV. For
      // instance, a layout without titleMyCards fails with that id even if myCardsRV is also
      // absent.
      id = R.id.recyclerView;
      HorizontalGridView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleMyCards;
      TextView titleMyCards = ViewBindings.findChildViewById(rootView, id);
      if (titleMyCards == null) {
        break missingId;
      }

      id = R.id.myCardsRV;
      HorizontalGridView myCardsRV = ViewBindings.findChildViewById(rootView, id);
      if (myCardsRV == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a LinearLayout throws
      // here.
      return new PaySystemDialogBinding((LinearLayout) rootView, recyclerView, titleMyCards,
          myCardsRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
