/*
 * Connects a NestedScrollView layout to five typed view references. inflate builds the view tree
 * from the screen_my_subscriptions layout, then bind resolves each child by id and wraps the
 * result. The one-argument inflate delegates with no parent and no attach, so the three-argument
 * form is the common path for both. Callers read views through the public fields and the root
 * through getRoot.
 */
package uz.i_tv.player.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

/**
 * Binds screen_my_subscriptions, the renewal and active subscription lists (MySubscriptionsScreen).
 */
public final class ScreenMySubscriptionsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView renewalSubsTitle;

  @NonNull
  public final RecyclerView subscriptionsRv;

  @NonNull
  public final TextView activeSubsTitle;

  @NonNull
  public final RecyclerView activeSubscriptionsRv;

  /**
   * A ConstraintLayout Group, whose visibility changes apply to the views it references rather
   * than to a view of its own.
   */
  @NonNull
  public final Group emptyGroup;

  private ScreenMySubscriptionsBinding(@NonNull NestedScrollView rootView, @NonNull TextView renewalSubsTitle, @NonNull RecyclerView subscriptionsRv, @NonNull TextView activeSubsTitle, @NonNull RecyclerView activeSubscriptionsRv, @NonNull Group emptyGroup) {
    this.rootView = rootView;
    this.renewalSubsTitle = renewalSubsTitle;
    this.subscriptionsRv = subscriptionsRv;
    this.activeSubsTitle = activeSubsTitle;
    this.activeSubscriptionsRv = activeSubscriptionsRv;
    this.emptyGroup = emptyGroup;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenMySubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenMySubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params that fit it. attachToRoot is
    // false so the view is not added here; the explicit addView below does that instead when
    // asked.
    View root = inflater.inflate(R.layout.screen_my_subscriptions, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenMySubscriptionsBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still set to that view's id. For example, a
    // null activeSubsTitle leaves id at R.id.activeSubsTitle and skips the later lookups.
    missingId: {
      id = R.id.renewalSubsTitle;
      TextView renewalSubsTitle = ViewBindings.findChildViewById(rootView, id);
      if (renewalSubsTitle == null) {
        break missingId;
      }

      id = R.id.subscriptionsRv;
      RecyclerView subscriptionsRv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsRv == null) {
        break missingId;
      }

      id = R.id.activeSubsTitle;
      TextView activeSubsTitle = ViewBindings.findChildViewById(rootView, id);
      if (activeSubsTitle == null) {
        break missingId;
      }

      id = R.id.activeSubscriptionsRv;
      RecyclerView activeSubscriptionsRv = ViewBindings.findChildViewById(rootView, id);
      if (activeSubscriptionsRv == null) {
        break missingId;
      }

      id = R.id.emptyGroup;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      return new ScreenMySubscriptionsBinding((NestedScrollView) rootView, renewalSubsTitle, subscriptionsRv, activeSubsTitle, activeSubscriptionsRv, emptyGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
