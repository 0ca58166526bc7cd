/*
 * Binds a layout with a ConstraintLayout root that holds two ImageViews, a RecyclerView and three
 * TextViews. bind resolves the six ids in a fixed order and aborts with a NullPointerException
 * naming the first missing view. Only when all six are found does it build the binding. No inflate
 * method is provided, so callers inflate the layout and pass its root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  private RecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textView, @NonNull ImageView secondImageView,
      @NonNull RecyclerView recyclerView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
    this.secondImageView = secondImageView;
    this.recyclerView = recyclerView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerBinding bind(@NonNull View rootView) {
    int id;
    // A missing view leaves the block with its id for the error below.
    missingId: {
      // commonImage, detailText and commonText are also resolved by other bindings here, so a
      // change to any of these ids affects those classes as well.
      id = uz.i_tv.player.tv.ResourceIds.commonImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.detailText;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.listImage;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.listRecycler;
      // The RecyclerView is only located here. The binding sets no adapter or layout manager, so
      // the caller must set both before any items show.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Example: with listText present but commonText missing, five lookups succeed and the error
      // names commonText.
      id = uz.i_tv.player.tv.ResourceIds.listText;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.commonText;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      // This fails with ClassCastException if rootView is not itself a ConstraintLayout; the child
      // lookups above do not check the root's type.
      return new RecyclerBinding((ConstraintLayout) rootView, imageView, textView, secondImageView,
          recyclerView, secondTextView, thirdTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
