/*
 * Binds one item_snapshot page, a FrameLayout holding a single image. inflate creates the page and
 * bind resolves the image, so callers reach it through the image field.
 */
package uz.i_tv.player.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

/**
 * Binds item_snapshot, one page of the snapshot pager (SnapshotAdapter).
 */
public final class ItemSnapshotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  private ItemSnapshotBinding(@NonNull FrameLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSnapshotBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout_ attributes get no container to produce layout
    // params at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the FrameLayout root that bind casts;
    // attaching is done separately.
    View root = inflater.inflate(R.layout.item_snapshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSnapshotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the failure message can only name image, as package:id/image.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a FrameLayout.
      return new ItemSnapshotBinding((FrameLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
