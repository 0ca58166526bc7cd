/*
 * Holds typed references to the views of one inflated layout whose root is a ConstraintLayout: an
 * image, two buttons and two text views. The static bind method is the only way to build an
 * instance. It looks up each child by resource id in a fixed order and hands all of them to the
 * private constructor, so every public field is set once and is non-null afterwards. If any lookup
 * fails, bind throws instead of returning a partial binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;

public final class ActionBarBinding2 implements ViewBinding {
   /**
    * Kept private and reached only through getRoot, which returns the exact view that was passed
    * to bind.
    */
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * Filled from the view whose id is ResourceIds.coverImage, not from an id named after this
    * field.
    */
   @NonNull
   public final ImageView icon;

   @NonNull
   public final AppCompatButton actionButton;

   @NonNull
   public final AppCompatButton cancelButton;

   @NonNull
   public final TextView messageText;

   /**
    * Taken from ResourceIds.label; other bindings in this package read that same id into
    * differently named fields.
    */
   @NonNull
   public final TextView captionText;

   private ActionBarBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
       @NonNull AppCompatButton actionButton, @NonNull AppCompatButton cancelButton,
       @NonNull TextView messageText, @NonNull TextView captionText) {
     this.rootView = rootView;
     this.icon = icon;
     this.actionButton = actionButton;
     this.cancelButton = cancelButton;
     this.messageText = messageText;
     this.captionText = captionText;
   }

  @Override
   @NonNull 
   public ConstraintLayout getRoot() {
     return rootView;
   }

  @NonNull 
   public static ActionBarBinding2 bind(@NonNull View rootView) {
     int id;
     // Each lookup stores its id in id before searching, so a break leaves id naming the first
     // view that was not found and skips all later lookups. For example, if actionButton is
     // absent, id stays ResourceIds.actionButton and the exception names it.
     missingId: {
       id = ResourceIds.coverImage;
       ImageView icon = ViewBindings.findChildViewById(rootView, id);
       if (icon == null) {
         break missingId;
       }

       id = ResourceIds.actionButton;
       AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
       if (actionButton == null) {
         break missingId;
       }

       id = ResourceIds.cancelButton;
       AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
       if (cancelButton == null) {
         break missingId;
       }

       id = ResourceIds.messageText;
       TextView messageText = ViewBindings.findChildViewById(rootView, id);
       if (messageText == null) {
         break missingId;
       }

       id = ResourceIds.label;
       TextView captionText = ViewBindings.findChildViewById(rootView, id);
       if (captionText == null) {
         break missingId;
       }

       // The cast assumes the root is a ConstraintLayout; any other root type throws
       // ClassCastException here, after all lookups have succeeded.
       return new ActionBarBinding2((ConstraintLayout) rootView, icon, actionButton, cancelButton,
           messageText, captionText);
     }
     // Reached only through a break, turning the failing numeric id into its resource name for the
     // exception text.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
