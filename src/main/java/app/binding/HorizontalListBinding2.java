/*
 * Holds a leanback HorizontalGridView, a RecyclerView and two text views from a
 * ConstraintLayout-rooted layout. bind looks up the four children in order. It returns a binding
 * when all of them exist, and otherwise throws a NullPointerException with the resource name of
 * the first missing one.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;

public final class HorizontalListBinding2 implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * HorizontalGridView is itself a RecyclerView, but the two fields come from separate ids,
    * ResourceIds.gridView and ResourceIds.recyclerView.
    */
   @NonNull
   public final HorizontalGridView gridView;

   @NonNull
   public final RecyclerView recyclerView;

   /**
    * title comes from ResourceIds.label and subtitle from ResourceIds.caption.
    */
   @NonNull
   public final TextView title;

   @NonNull
   public final TextView subtitle;

   private HorizontalListBinding2(@NonNull ConstraintLayout rootView,
       @NonNull HorizontalGridView gridView, @NonNull RecyclerView recyclerView,
       @NonNull TextView title, @NonNull TextView subtitle) {
     this.rootView = rootView;
     this.gridView = gridView;
     this.recyclerView = recyclerView;
     this.title = title;
     this.subtitle = subtitle;
   }

  @Override
   @NonNull 
   public ConstraintLayout getRoot() {
     return rootView;
   }

  @NonNull 
   public static HorizontalListBinding2 bind(@NonNull View rootView) {
     int id;
     // id tracks the current lookup, so a break carries the failing id to the message code after
     // the block.
     missingId: {
       id = ResourceIds.gridView;
       HorizontalGridView gridView = ViewBindings.findChildViewById(rootView, id);
       if (gridView == null) {
         break missingId;
       }

       id = ResourceIds.recyclerView;
       RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
       if (recyclerView == null) {
         break missingId;
       }

       id = ResourceIds.label;
       TextView title = ViewBindings.findChildViewById(rootView, id);
       if (title == null) {
         break missingId;
       }

       id = ResourceIds.caption;
       TextView subtitle = ViewBindings.findChildViewById(rootView, id);
       if (subtitle == null) {
         break missingId;
       }

       // The view passed to bind must be a ConstraintLayout for this cast to succeed.
       return new HorizontalListBinding2((ConstraintLayout) rootView, gridView, recyclerView, title,
           subtitle);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
