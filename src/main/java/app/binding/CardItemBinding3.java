/*
 * Wraps a card-style layout with a ConstraintLayout root that contains two images, a CardView and
 * four text views. bind searches the root for seven ids in a fixed order and, once all of them
 * resolve, builds the binding through the private constructor. A single missing view aborts the
 * whole call with a NullPointerException naming it. The resulting object only stores references
 * and exposes the root through getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;

public final class CardItemBinding3 implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * Read from ResourceIds.coverImage, an id that several other bindings in this package also look
    * up.
    */
   @NonNull
   public final ImageView thumbnail;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final TextView subtitleText;

   /**
    * avatar comes from ResourceIds.image and timeText from ResourceIds.label. Other bindings here
    * use these ids for unrelated fields, so each layout bound by this class must contain views
    * with them.
    */
   @NonNull
   public final ImageView avatar;

   @NonNull
   public final CardView card;

   @NonNull
   public final TextView timeText;

   @NonNull
   public final TextView countText;

   private CardItemBinding3(@NonNull ConstraintLayout rootView, @NonNull ImageView thumbnail,
       @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ImageView avatar,
       @NonNull CardView card, @NonNull TextView timeText, @NonNull TextView countText) {
     this.rootView = rootView;
     this.thumbnail = thumbnail;
     this.titleText = titleText;
     this.subtitleText = subtitleText;
     this.avatar = avatar;
     this.card = card;
     this.timeText = timeText;
     this.countText = countText;
   }

  @Override
   @NonNull 
   public ConstraintLayout getRoot() {
     return rootView;
   }

  @NonNull 
   public static CardItemBinding3 bind(@NonNull View rootView) {
     int id;
     // Lookup order decides which id appears in the error when several views are missing. With
     // both card and countText absent, the sequence breaks at card first, so the message names
     // card.
     missingId: {
       id = ResourceIds.coverImage;
       ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
       if (thumbnail == null) {
         break missingId;
       }

       id = ResourceIds.cardTitle;
       TextView titleText = ViewBindings.findChildViewById(rootView, id);
       if (titleText == null) {
         break missingId;
       }

       id = ResourceIds.cardSubtitle;
       TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
       if (subtitleText == null) {
         break missingId;
       }

       id = ResourceIds.image;
       ImageView avatar = ViewBindings.findChildViewById(rootView, id);
       if (avatar == null) {
         break missingId;
       }

       id = ResourceIds.card;
       CardView card = ViewBindings.findChildViewById(rootView, id);
       if (card == null) {
         break missingId;
       }

       id = ResourceIds.label;
       TextView timeText = ViewBindings.findChildViewById(rootView, id);
       if (timeText == null) {
         break missingId;
       }

       id = ResourceIds.countText;
       TextView countText = ViewBindings.findChildViewById(rootView, id);
       if (countText == null) {
         break missingId;
       }

       // All seven references are non-null at this point; the root still has to be a
       // ConstraintLayout for the cast.
       return new CardItemBinding3((ConstraintLayout) rootView, thumbnail, titleText, subtitleText,
           avatar, card, timeText, countText);
     }
     // id still holds the value assigned just before the lookup that returned null.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
