/*
 * Binds a ConstraintLayout-rooted layout holding a cover image, a badge image, two buttons and two
 * text views to final fields. bind resolves the six children by id one after another and stops at
 * the first one that is missing, reporting its resource name in a NullPointerException. Only when
 * all six are found does it call the private constructor. getRoot then gives back the same root
 * view that was passed to bind.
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

public final class ButtonPanelBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView coverImage;

   @NonNull
   public final AppCompatButton primaryButton;

   @NonNull
   public final AppCompatButton secondaryButton;

   @NonNull
   public final ImageView badgeImage;

   /**
    * titleText and subtitleText come from ResourceIds.primaryText and ResourceIds.secondaryText,
    * so these field names do not match the ids they are read from.
    */
   @NonNull
   public final TextView titleText;

   @NonNull
   public final TextView subtitleText;

   private ButtonPanelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coverImage,
       @NonNull AppCompatButton primaryButton, @NonNull AppCompatButton secondaryButton,
       @NonNull ImageView badgeImage, @NonNull TextView titleText, @NonNull TextView subtitleText) {
     this.rootView = rootView;
     this.coverImage = coverImage;
     this.primaryButton = primaryButton;
     this.secondaryButton = secondaryButton;
     this.badgeImage = badgeImage;
     this.titleText = titleText;
     this.subtitleText = subtitleText;
   }

  @Override
   @NonNull 
   public ConstraintLayout getRoot() {
     return rootView;
   }

  @NonNull 
   public static ButtonPanelBinding bind(@NonNull View rootView) {
     int id;
     // The labeled block acts as a single exit for failures. id is assigned right before each
     // lookup, so after any break it holds the id of the missing view, and the views after it are
     // never searched.
     missingId: {
       id = ResourceIds.coverImage;
       ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
       if (coverImage == null) {
         break missingId;
       }

       id = ResourceIds.primaryButton;
       AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, id);
       if (primaryButton == null) {
         break missingId;
       }

       id = ResourceIds.secondaryButton;
       AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
       if (secondaryButton == null) {
         break missingId;
       }

       id = ResourceIds.badgeImage;
       ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
       if (badgeImage == null) {
         break missingId;
       }

       id = ResourceIds.primaryText;
       TextView titleText = ViewBindings.findChildViewById(rootView, id);
       if (titleText == null) {
         break missingId;
       }

       id = ResourceIds.secondaryText;
       TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
       if (subtitleText == null) {
         break missingId;
       }

       // Casting to ConstraintLayout requires the passed view to be a root of that type; otherwise
       // a ClassCastException is thrown instead of the NullPointerException below.
       return new ButtonPanelBinding((ConstraintLayout) rootView, coverImage, primaryButton,
           secondaryButton, badgeImage, titleText, subtitleText);
     }
     // getResourceName turns the numeric id into a readable package:type/name string, so the
     // message points at the layout entry that is absent.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
