/*
 * Gives field access to a list-row layout rooted in a ConstraintLayout. The layout holds a header
 * text, a RoundedImageView, an indicator image, two more texts and a divider. bind resolves the
 * six children by id in sequence, and any absent child ends the call with a NullPointerException
 * that carries the child's resource name. Only a fully resolved set reaches the private
 * constructor, so the public fields are never null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import uz.i_tv.player.tv.ResourceIds;

public final class ChannelItemBinding2 implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final TextView headerText;

   /**
    * Declared as RoundedImageView, so the view with ResourceIds.image in this layout must be of
    * that class. findChildViewById is generic, so a view of another class there raises
    * ClassCastException when it is assigned in bind.
    */
   @NonNull
   public final RoundedImageView image;

   /**
    * isNotRead is read from ResourceIds.logo, and duration below is read from ResourceIds.label.
    */
   @NonNull
   public final ImageView isNotRead;

   @NonNull
   public final TextView subtitle;

   @NonNull
   public final TextView duration;

   /**
    * Typed as plain View, so a view of any class with ResourceIds.divider satisfies the lookup.
    */
   @NonNull
   public final View divider;

   private ChannelItemBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView headerText,
       @NonNull RoundedImageView image, @NonNull ImageView isNotRead, @NonNull TextView subtitle,
       @NonNull TextView duration, @NonNull View divider) {
     this.rootView = rootView;
     this.headerText = headerText;
     this.image = image;
     this.isNotRead = isNotRead;
     this.subtitle = subtitle;
     this.duration = duration;
     this.divider = divider;
   }

  @Override
   @NonNull 
   public ConstraintLayout getRoot() {
     return rootView;
   }

  @NonNull 
   public static ChannelItemBinding2 bind(@NonNull View rootView) {
     int id;
     // Breaking out of this block keeps id at the value of the lookup that failed, and the code
     // after the block uses it for the message.
     missingId: {
       id = ResourceIds.headerText;
       TextView headerText = ViewBindings.findChildViewById(rootView, id);
       if (headerText == null) {
         break missingId;
       }

       id = ResourceIds.image;
       RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
       if (image == null) {
         break missingId;
       }

       id = ResourceIds.logo;
       ImageView isNotRead = ViewBindings.findChildViewById(rootView, id);
       if (isNotRead == null) {
         break missingId;
       }

       id = ResourceIds.subtitle;
       TextView subtitle = ViewBindings.findChildViewById(rootView, id);
       if (subtitle == null) {
         break missingId;
       }

       id = ResourceIds.label;
       TextView duration = ViewBindings.findChildViewById(rootView, id);
       if (duration == null) {
         break missingId;
       }

       id = ResourceIds.divider;
       View divider = ViewBindings.findChildViewById(rootView, id);
       if (divider == null) {
         break missingId;
       }

       // Reached only when all six lookups returned views; the root must be a ConstraintLayout for
       // the cast.
       return new ChannelItemBinding2((ConstraintLayout) rootView, headerText, image, isNotRead,
           subtitle, duration, divider);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
