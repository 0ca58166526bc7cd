/*
 * Gives typed access to an image, two text views and a RecyclerView in the
 * dialog_choose_tariff_period layout, under a LinearLayout root. Only the three-argument inflate
 * exists; it builds the tree and passes the root to bind. bind returns a holder only when all four
 * views are found and otherwise throws, naming the first absent one.
 */
package uz.i_tv.player.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

/**
 * Binds dialog_choose_tariff_period, the period choice of a tariff (SelectTariffPeriodBD).
 */
public final class DialogChooseTariffPeriodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView textView;

  /**
   * The list view; this holder sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private DialogChooseTariffPeriodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView secondImageView, @NonNull TextView secondTextView,
      @NonNull TextView textView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.secondImageView = secondImageView;
    this.secondTextView = secondTextView;
    this.textView = textView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null when attachToParent is false; a true value with a null parent makes addView
   * below throw a NullPointerException.
   */
  @NonNull
  public static DialogChooseTariffPeriodBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because with attach true it would return parent rather
    // than the root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.dialog_choose_tariff_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseTariffPeriodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById looks only below rootView, so an id on the root itself would count as
      // absent.
      id = R.id.secondImageView;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new DialogChooseTariffPeriodBinding((LinearLayout) rootView, secondImageView,
          secondTextView, textView, recyclerView);
    }
    // For example, with secondTextView absent, textView and recyclerView are never looked up and
    // the message names package:id/secondTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
