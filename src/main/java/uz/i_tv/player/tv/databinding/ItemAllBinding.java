/*
 * Binds the item_all tile: inflate builds it, and bind finds the card and a plain view inside it,
 * returning one object that holds references to all three views.
 */
package uz.i_tv.player.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

/**
 * Binds item_all, the "all" tile at the end of a content row (ContentAdapter).
 */
public final class ItemAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as plain View, so whatever widget carries the id view in the layout is accepted.
   */
  @NonNull
  public final View view;

  private ItemAllBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull View view) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the tile root for bind. With attachToParent true the root is
    // then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cardView is looked up first, so if both ids are absent the message names cardView, not
      // view.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a ConstraintLayout or the cast
      // throws.
      return new ItemAllBinding((ConstraintLayout) rootView, cardView, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
