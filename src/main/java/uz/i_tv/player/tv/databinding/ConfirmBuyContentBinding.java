/*
 * Gives typed access to the views of the confirm_buy_content layout: a heading, a caption and two
 * buttons under a LinearLayout root. Either inflate call builds the tree and passes its root to
 * bind. bind can also be called alone on a tree inflated elsewhere. bind finds every required
 * child by id and either returns a holder with all four set or throws, so a caller never gets a
 * holder with a null view.
 */
package uz.i_tv.player.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

/**
 * Binds confirm_buy_content, the balance and price before a purchase (BuyContentDialogConfirm).
 */
public final class ConfirmBuyContentBinding implements ViewBinding {
  /**
   * The root handed to bind, kept as a LinearLayout so getRoot can return that type without a cast
   * at the call site.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView captionOne;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final AppCompatButton primaryButton;

  private ConfirmBuyContentBinding(@NonNull LinearLayout rootView, @NonNull TextView heading,
      @NonNull TextView captionOne, @NonNull AppCompatButton secondaryButton,
      @NonNull AppCompatButton primaryButton) {
    this.rootView = rootView;
    this.heading = heading;
    this.captionOne = captionOne;
    this.secondaryButton = secondaryButton;
    this.primaryButton = primaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmBuyContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmBuyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to true the inflater would return the parent rather than the inflated root,
    // so attaching is done by hand below and bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.confirm_buy_content, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmBuyContentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the search, so a break leaves id naming the first view that
    // was not found; reaching the return means all four were found.
    missingId: {
      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.captionOne;
      TextView captionOne = ViewBindings.findChildViewById(rootView, id);
      if (captionOne == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      return new ConfirmBuyContentBinding((LinearLayout) rootView, heading, captionOne,
          secondaryButton, primaryButton);
    }
    // For example, with captionOne absent, id still holds R.id.captionOne and the message ends
    // with a name of the form package:id/captionOne.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
