/*
 * Binds a list layout by resolving four required child views beneath a ConstraintLayout root: a
 * text view, an image, a RecyclerView and a second text view. bind resolves them in field order
 * and either returns a binding holding all four or throws NullPointerException naming the first
 * missing id.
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

import uz.i_tv.player.tv.ResourceIds;

public final class ListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final ImageView playbackParamsValuesList;

  @NonNull
  public final RecyclerView strategy;

  @NonNull
  public final TextView throughput;

  private ListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView close,
      @NonNull ImageView playbackParamsValuesList, @NonNull RecyclerView strategy,
      @NonNull TextView throughput) {
    this.rootView = rootView;
    this.close = close;
    this.playbackParamsValuesList = playbackParamsValuesList;
    this.strategy = strategy;
    this.throughput = throughput;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept in "id".
    int id;
    // id is set before each search, so on a break it holds the id that came back null, and no
    // later view is looked up.
    missingId: {
      id = ResourceIds.close;
      // findChildViewById returns the type the variable asks for, so a view of another class under
      // this id fails here with ClassCastException rather than returning null.
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ResourceIds.playbackParamsValuesList;
      ImageView playbackParamsValuesList = ViewBindings.findChildViewById(rootView, id);
      if (playbackParamsValuesList == null) {
        break missingId;
      }

      id = ResourceIds.strategy;
      RecyclerView strategy = ViewBindings.findChildViewById(rootView, id);
      if (strategy == null) {
        break missingId;
      }

      // throughput is looked up under topRightView9, so a missing throughput view is reported by
      // that resource name.
      id = ResourceIds.topRightView9;
      TextView throughput = ViewBindings.findChildViewById(rootView, id);
      if (throughput == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup succeeds.
      return new ListBinding((ConstraintLayout) rootView, close, playbackParamsValuesList, strategy,
          throughput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
