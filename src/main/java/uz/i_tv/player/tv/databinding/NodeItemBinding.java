/*
 * Binds node_item, a ConstraintLayout movie card with eight required children. inflate creates the
 * card, and bind resolves every child in a fixed order, stopping at the first one that is absent.
 * Callers read the resolved views through final fields set once in the constructor.
 */
package uz.i_tv.player.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

/**
 * Binds node_item, a movie card of a content row (ContentAdapter).
 */
public final class NodeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView ageLimit;

  @NonNull
  public final TextView isNew;

  @NonNull
  public final ImageView premier;

  @NonNull
  public final ImageView movieLabel;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  /**
   * Arguments are positional and several share a type (four TextViews, three ImageViews).
   * Reordering them still compiles but puts views into the wrong fields, so keep this order in
   * step with the call in bind.
   */
  private NodeItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView image, @NonNull TextView ageLimit, @NonNull TextView isNew,
      @NonNull ImageView premier, @NonNull ImageView movieLabel, @NonNull TextView text,
      @NonNull TextView text2) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.image = image;
    this.ageLimit = ageLimit;
    this.isNew = isNew;
    this.premier = premier;
    this.movieLabel = movieLabel;
    this.text = text;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the card root, which bind casts to
    // ConstraintLayout. The add to parent happens after, when asked, and then requires parent.
    View root = inflater.inflate(R.layout.node_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NodeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id variable is reassigned before each lookup so that a break leaves it on the failing
      // view. For example, if isNew is absent while cardView, image and ageLimit are found, the
      // exception names isNew and later ids are never checked.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ageLimit;
      TextView ageLimit = ViewBindings.findChildViewById(rootView, id);
      if (ageLimit == null) {
        break missingId;
      }

      id = R.id.isNew;
      TextView isNew = ViewBindings.findChildViewById(rootView, id);
      if (isNew == null) {
        break missingId;
      }

      id = R.id.premier;
      ImageView premier = ViewBindings.findChildViewById(rootView, id);
      if (premier == null) {
        break missingId;
      }

      id = R.id.movieLabel;
      ImageView movieLabel = ViewBindings.findChildViewById(rootView, id);
      if (movieLabel == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // text2 is the last lookup, so it is named only when every earlier id was found.
      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups return non-null views.
      return new NodeItemBinding((ConstraintLayout) rootView, cardView, image, ageLimit, isNew,
          premier, movieLabel, text, text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
