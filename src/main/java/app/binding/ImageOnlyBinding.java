/*
 * Binds a ConstraintLayout root with a single ImageView found by ResourceIds.image. With only one
 * lookup, bind checks it directly instead of going through a labeled block.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;

public final class ImageOnlyBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView image;

   private ImageOnlyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image) {
     this.rootView = rootView;
     this.image = image;
   }

  @Override
   @NonNull 
   public ConstraintLayout getRoot() {
     return rootView;
   }

  @NonNull 
   public static ImageOnlyBinding bind(@NonNull View rootView) {
     // A missing image throws a NullPointerException naming the id. Otherwise the root is cast to
     // ConstraintLayout and wrapped together with the image.
     int id = ResourceIds.image;
     ImageView image = ViewBindings.findChildViewById(rootView, id);
     if (image == null) {
       String missingId = rootView.getResources().getResourceName(id);
       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }
     return new ImageOnlyBinding((ConstraintLayout) rootView, image);
   }
}
