/*
 * Binds page_subscription, a NestedScrollView holding two RecyclerViews. inflate creates the page
 * and bind resolves both lists, throwing if either id is absent.
 */
package uz.i_tv.player.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

/**
 * Binds page_subscription, the tariff lists of the profile hub (SubscriptionPage).
 */
public final class PageSubscriptionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final RecyclerView firstList;

  /**
   * secondList comes before firstList here and both are RecyclerView, so swapping the arguments
   * would compile and bind each list to the other's field.
   */
  private PageSubscriptionBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView secondList, @NonNull RecyclerView firstList) {
    this.rootView = rootView;
    this.secondList = secondList;
    this.firstList = firstList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists. parent may be null while attachToParent is false, and
   * inflating without attaching returns the scroll view root for bind.
   */
  @NonNull
  public static PageSubscriptionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // secondList is checked first, so if both lists are absent the message names secondList.
      id = R.id.secondList;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.firstList;
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      // The root must be a NestedScrollView.
      return new PageSubscriptionBinding((NestedScrollView) rootView, secondList, firstList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
