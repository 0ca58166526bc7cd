/*
 * Gives typed access to the seven views of the confirm_buy_ticket_live layout: a poster image,
 * four text views and two buttons under a LinearLayout root. The inflate calls build the tree and
 * hand its root to bind, which checks every view and builds the holder only when all are present.
 * The holder's fields are final and set once in the private constructor.
 */
package uz.i_tv.player.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds confirm_buy_ticket_live, buying a ticket to a live event.
 */
public final class ConfirmBuyTicketLiveBinding implements ViewBinding {

  /**
   * Returned by getRoot; it is the very view passed to bind, cast to LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView posterImg;

  public final TextView caption;

  public final TextView label;

  public final TextView title;

  public final TextView subtitle;

  public final AppCompatButton primaryButton;

  public final AppCompatButton secondaryButton;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after all seven
   * lookups returned non-null views.
   */
  private ConfirmBuyTicketLiveBinding(LinearLayout rootView, ImageView posterImg, TextView caption, TextView label, TextView title, TextView subtitle, AppCompatButton primaryButton, AppCompatButton secondaryButton) {
    this.rootView = rootView;
    this.posterImg = posterImg;
    this.caption = caption;
    this.label = label;
    this.title = title;
    this.subtitle = subtitle;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ConfirmBuyTicketLiveBinding inflate(LayoutInflater inflater) {
    // Short form with no parent and no attaching; the root then carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  public static ConfirmBuyTicketLiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added with addView,
    // and a null parent in that case throws a NullPointerException.
    View root = inflater.inflate(uz.i_tv.player.tv.R.layout.confirm_buy_ticket_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in order and throws at the first missing one, naming its id.
   */
  public static ConfirmBuyTicketLiveBinding bind(View rootView) {
    int id;
    missingId: {
      id = uz.i_tv.player.tv.R.id.posterImg;
      // findChildViewById searches the descendants of rootView, not rootView itself, so an id
      // placed on the root would count as absent.
      ImageView posterImg = ViewBindings.findChildViewById(rootView, id);
      if (posterImg == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.primaryButton;
      AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.secondaryButton;
      AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here,
      // even after every lookup succeeded.
      return new ConfirmBuyTicketLiveBinding((LinearLayout) rootView, posterImg, caption, label, title, subtitle, primaryButton, secondaryButton);
    }
    // Example: if subtitle is absent, id still holds R.id.subtitle, so the message ends with the
    // resource name in the form package:id/subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
