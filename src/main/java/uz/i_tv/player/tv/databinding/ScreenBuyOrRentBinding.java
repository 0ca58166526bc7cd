/*
 * Holds the views of the rent-or-buy screen: a layout and a price text for renting and the same
 * pair for buying. inflate builds the tree from screen_buy_or_rent and hands it to bind, which
 * looks up the four children in a fixed order and builds the binding only when all are present.
 * Callers use the public final fields, and getRoot returns the root cast to LinearLayout.
 */
package uz.i_tv.player.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

/**
 * Binds screen_buy_or_rent, the rent and buy options of a movie (BuyMovieBD).
 */
public final class ScreenBuyOrRentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rentContentLayout;

  @NonNull
  public final TextView rentContentPrice;

  @NonNull
  public final LinearLayout buyContentLayout;

  @NonNull
  public final TextView buyContentPrice;

  private ScreenBuyOrRentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rentContentLayout, @NonNull TextView rentContentPrice,
      @NonNull LinearLayout buyContentLayout, @NonNull TextView buyContentPrice) {
    this.rootView = rootView;
    this.rentContentLayout = rentContentLayout;
    this.rentContentPrice = rentContentPrice;
    this.buyContentLayout = buyContentLayout;
    this.buyContentPrice = buyContentPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenBuyOrRentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenBuyOrRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so parent only supplies layout params and inflate returns the new
    // root; with attachToParent true parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.screen_buy_or_rent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenBuyOrRentBinding bind(@NonNull View rootView) {
    // id always holds the id looked up last, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.rentContentLayout;
      LinearLayout rentContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (rentContentLayout == null) {
        break missingId;
      }

      id = R.id.rentContentPrice;
      TextView rentContentPrice = ViewBindings.findChildViewById(rootView, id);
      if (rentContentPrice == null) {
        break missingId;
      }

      id = R.id.buyContentLayout;
      LinearLayout buyContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyContentLayout == null) {
        break missingId;
      }

      id = R.id.buyContentPrice;
      TextView buyContentPrice = ViewBindings.findChildViewById(rootView, id);
      if (buyContentPrice == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root throws
      // ClassCastException here.
      return new ScreenBuyOrRentBinding((LinearLayout) rootView, rentContentLayout,
          rentContentPrice, buyContentLayout, buyContentPrice);
    }
    // Example: if rentContentLayout is found but rentContentPrice is not, the break leaves id at
    // R.id.rentContentPrice and the message ends with a name of the form
    // package:id/rentContentPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
