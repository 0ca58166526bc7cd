/*
 * Gives typed access to the ConstraintLayout root of add_card_item. The tile has no child views
 * bound, so bind only checks the root and casts it.
 */
package uz.i_tv.player.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uz.i_tv.player.tv.R;

/**
 * Binds add_card_item, the trailing "add a card" tile of the card list (CreditCardsAdapter).
 */
public final class ImageTextItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ImageTextItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource here is add_card_item. Inflating with false keeps the returned view the
    // layout root, and the parent, if any, is attached after.
    View root = inflater.inflate(R.layout.add_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextItemBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below silently, so it is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ImageTextItemBinding((ConstraintLayout) rootView);
  }
}
