/*
 * Gives a screen typed access to a radio group, a divider view and nine radio buttons. Both
 * inflate overloads end in bind, which requires all eleven views and stops at the first missing
 * one. The fields are public, final and set once, so callers read them directly but cannot replace
 * them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

/**
 * View binding of layout/activity_profile.xml, written by hand in the form of the app.binding classes. The profile hub: a menu of tabs, a divider line and the page container.
 */
public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup menuRG;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup, and no
   * ClassCastException can come from it.
   */
  @NonNull
  public final View line;

  /**
   * Each radio button is found from the root, not from menuRG, so bind only checks that it exists
   * somewhere in the tree; whether it sits inside the group is up to the layout.
   */
  @NonNull
  public final RadioButton switchProfileRB;

  @NonNull
  public final RadioButton accountRB;

  @NonNull
  public final RadioButton sessionsRB;

  @NonNull
  public final RadioButton mySubscriptionsRB;

  @NonNull
  public final RadioButton subscriptionsRB;

  @NonNull
  public final RadioButton paymentRB;

  /**
   * paymentRB and paymentsRB are separate ids and separate fields; mixing them up in a caller acts
   * on the wrong button.
   */
  @NonNull
  public final RadioButton paymentsRB;

  @NonNull
  public final RadioButton promoCodeRB;

  @NonNull
  public final RadioButton faqRB;

  /**
   * Private: only bind constructs it, after every lookup has succeeded, so no field is ever null.
   */
  private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup menuRG, @NonNull View line, @NonNull RadioButton switchProfileRB, @NonNull RadioButton accountRB, @NonNull RadioButton sessionsRB, @NonNull RadioButton mySubscriptionsRB, @NonNull RadioButton subscriptionsRB, @NonNull RadioButton paymentRB, @NonNull RadioButton paymentsRB, @NonNull RadioButton promoCodeRB, @NonNull RadioButton faqRB) {
    this.rootView = rootView;
    this.menuRG = menuRG;
    this.line = line;
    this.switchProfileRB = switchProfileRB;
    this.accountRB = accountRB;
    this.sessionsRB = sessionsRB;
    this.mySubscriptionsRB = mySubscriptionsRB;
    this.subscriptionsRB = subscriptionsRB;
    this.paymentRB = paymentRB;
    this.paymentsRB = paymentsRB;
    this.promoCodeRB = promoCodeRB;
    this.faqRB = faqRB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are dropped and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached, then attaches with addView when asked; attachToParent true with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found names its id in the exception below.
    missingId: {
      // Lookups follow field order: menuRG, line, then the buttons from switchProfileRB to faqRB.
      // If promoCodeRB alone is missing, nine views are found first, the exception names
      // promoCodeRB, and faqRB is never checked.
      id = R.id.menuRG;
      RadioGroup menuRG = ViewBindings.findChildViewById(rootView, id);
      if (menuRG == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.switchProfileRB;
      RadioButton switchProfileRB = ViewBindings.findChildViewById(rootView, id);
      if (switchProfileRB == null) {
        break missingId;
      }

      id = R.id.accountRB;
      RadioButton accountRB = ViewBindings.findChildViewById(rootView, id);
      if (accountRB == null) {
        break missingId;
      }

      id = R.id.sessionsRB;
      RadioButton sessionsRB = ViewBindings.findChildViewById(rootView, id);
      if (sessionsRB == null) {
        break missingId;
      }

      id = R.id.mySubscriptionsRB;
      RadioButton mySubscriptionsRB = ViewBindings.findChildViewById(rootView, id);
      if (mySubscriptionsRB == null) {
        break missingId;
      }

      id = R.id.subscriptionsRB;
      RadioButton subscriptionsRB = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsRB == null) {
        break missingId;
      }

      id = R.id.paymentRB;
      RadioButton paymentRB = ViewBindings.findChildViewById(rootView, id);
      if (paymentRB == null) {
        break missingId;
      }

      id = R.id.paymentsRB;
      RadioButton paymentsRB = ViewBindings.findChildViewById(rootView, id);
      if (paymentsRB == null) {
        break missingId;
      }

      id = R.id.promoCodeRB;
      RadioButton promoCodeRB = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeRB == null) {
        break missingId;
      }

      id = R.id.faqRB;
      RadioButton faqRB = ViewBindings.findChildViewById(rootView, id);
      if (faqRB == null) {
        break missingId;
      }

      // Reached only with all eleven views found; the root itself must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new ActivityProfileBinding((LinearLayout) rootView, menuRG, line, switchProfileRB, accountRB, sessionsRB, mySubscriptionsRB, subscriptionsRB, paymentRB, paymentsRB, promoCodeRB, faqRB);
    }
    // Turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
