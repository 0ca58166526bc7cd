/*
 * Ties the screen_payment_history layout, rooted at a ConstraintLayout, to a RecyclerView, an
 * ImageView and a TextView. inflate creates the tree and hands its root to bind, which finds the
 * three views by id in order and throws if any is absent. The result exposes them as public final
 * fields alongside getRoot.
 */
package uz.i_tv.player.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

/**
 * Binds screen_payment_history, the paged list of payments (PaymentHistoryScreen).
 */
public final class ScreenPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  private ScreenPaymentHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView gridView, @NonNull ImageView emptyImage, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is neither added anywhere nor given
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, and adding to parent happens only below. That step needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenPaymentHistoryBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup control leaves this block with id set to that view. A missing
    // emptyText, say, yields a message built from R.id.emptyText's resource name.
    missingId: {
      id = R.id.gridView;
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      return new ScreenPaymentHistoryBinding((ConstraintLayout) rootView, gridView, emptyImage, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
