/*
 * Binds the subscription-purchase confirmation layout: three TextView labels and two Button views
 * under a LinearLayout root. Its only inflate method takes an explicit parent and attach flag,
 * builds the tree from R.layout.tv_dialog_confirm_buy_subscription and hands the root to bind.
 * bind looks up all five views in order and either returns a full holder or throws naming the
 * first missing id.
 */
package uz.i_tv.player.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

/**
 * Binds tv_dialog_confirm_buy_subscription, the confirmation of a tariff purchase (ConfirmBuyDialog).
 */
public final class TvDialogConfirmBuySubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView genreText;

  @NonNull
  public final TextView textPaySum;

  @NonNull
  public final Button favoriteButton;

  @NonNull
  public final Button playButton;

  private TvDialogConfirmBuySubscriptionBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView genreText, @NonNull TextView textPaySum, @NonNull Button favoriteButton, @NonNull Button playButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.genreText = genreText;
    this.textPaySum = textPaySum;
    this.favoriteButton = favoriteButton;
    this.playButton = playButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null when attachToParent is false, since the inflater then only skips deriving
   * layout params. With attachToParent true, a null parent makes addView throw
   * NullPointerException.
   */
  @NonNull
  public static TvDialogConfirmBuySubscriptionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv_dialog_confirm_buy_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvDialogConfirmBuySubscriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Text views are checked before buttons. If titleText and playButton are both missing, only
      // titleText is named.
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.genreText;
      TextView genreText = ViewBindings.findChildViewById(rootView, id);
      if (genreText == null) {
        break missingId;
      }

      id = R.id.textPaySum;
      TextView textPaySum = ViewBindings.findChildViewById(rootView, id);
      if (textPaySum == null) {
        break missingId;
      }

      id = R.id.favoriteButton;
      Button favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.playButton;
      Button playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires a LinearLayout root.
      return new TvDialogConfirmBuySubscriptionBinding((LinearLayout) rootView, titleText, genreText, textPaySum, favoriteButton, playButton);
    }
    // If only textPaySum is missing, id is R.id.textPaySum at this point, and the exception text
    // ends with the resource name ending in id/textPaySum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
