/*
 * Binds a card layout: inflate creates card_item, and bind finds the image and title views and
 * wraps them with the ConstraintLayout root. inflate takes a parent, which gives the card layout
 * params from the container it goes into.
 */
package uz.i_tv.player.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

/**
 * Binds card_item as a catalogue card: bgImg is the poster view and tvCardName the card title.
 */
public final class CardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final TextView tvCardName;

  private CardItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImg,
      @NonNull TextView tvCardName) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.tvCardName = tvCardName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true the parent must not be null. With false it may be null, which drops
    // the root's layout_ attributes.
    View root = inflater.inflate(R.layout.card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names differ from the ids: bgImg is found under posterView and tvCardName under
      // cardTitleText. Renaming an id in the XML means changing the lookup here, not the field.
      id = R.id.posterView;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.cardTitleText;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      return new CardItemBinding((ConstraintLayout) rootView, bgImg, tvCardName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
