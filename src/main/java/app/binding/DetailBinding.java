/*
 * Maps a detail-screen layout rooted in a ConstraintLayout onto eleven typed fields. These are two
 * images, play and favorite buttons, a title, a LinearLayout container and five more text views.
 * bind looks up the children one by one, each guarded by a null check that jumps to a shared error
 * path, and that path names the first missing id in a NullPointerException. When every lookup
 * succeeds, the private constructor stores all references, and getRoot returns the root that was
 * bound.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;

public final class DetailBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * Several fields here reuse ids that ButtonPanelBinding also reads: coverImage, primaryButton
    * into playButton, secondaryButton into favoriteButton, and badgeImage into logoImage.
    */
   @NonNull
   public final ImageView coverImage;

   @NonNull
   public final AppCompatButton playButton;

   @NonNull
   public final AppCompatButton favoriteButton;

   @NonNull
   public final ImageView logoImage;

   @NonNull
   public final TextView titleText;

   /**
    * bind only requires that a LinearLayout with ResourceIds.infoContainer exists. The text views
    * below are looked up from the root, not from inside this container.
    */
   @NonNull
   public final LinearLayout infoContainer;

   /**
    * yearText is read from ResourceIds.primaryText and castText from ResourceIds.secondaryText,
    * not from ids carrying those field names.
    */
   @NonNull
   public final TextView yearText;

   @NonNull
   public final TextView genreText;

   @NonNull
   public final TextView ratingText;

   @NonNull
   public final TextView durationText;

   @NonNull
   public final TextView castText;

   private DetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coverImage,
       @NonNull AppCompatButton playButton, @NonNull AppCompatButton favoriteButton,
       @NonNull ImageView logoImage, @NonNull TextView titleText,
       @NonNull LinearLayout infoContainer, @NonNull TextView yearText,
       @NonNull TextView genreText, @NonNull TextView ratingText, @NonNull TextView durationText,
       @NonNull TextView castText) {
     this.rootView = rootView;
     this.coverImage = coverImage;
     this.playButton = playButton;
     this.favoriteButton = favoriteButton;
     this.logoImage = logoImage;
     this.titleText = titleText;
     this.infoContainer = infoContainer;
     this.yearText = yearText;
     this.genreText = genreText;
     this.ratingText = ratingText;
     this.durationText = durationText;
     this.castText = castText;
   }

  @Override
   @NonNull 
   public ConstraintLayout getRoot() {
     return rootView;
   }

  @NonNull 
   public static DetailBinding bind(@NonNull View rootView) {
     int id;
     // With eleven lookups, the labeled block keeps one error exit instead of eleven throw
     // statements. Each null check breaks out with id still set to the view just searched for. If
     // titleText and castText were both missing, the break happens at titleText and castText is
     // never searched.
     missingId: {
       id = ResourceIds.coverImage;
       ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
       if (coverImage == null) {
         break missingId;
       }

       id = ResourceIds.primaryButton;
       AppCompatButton playButton = ViewBindings.findChildViewById(rootView, id);
       if (playButton == null) {
         break missingId;
       }

       id = ResourceIds.secondaryButton;
       AppCompatButton favoriteButton = ViewBindings.findChildViewById(rootView, id);
       if (favoriteButton == null) {
         break missingId;
       }

       id = ResourceIds.badgeImage;
       ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
       if (logoImage == null) {
         break missingId;
       }

       id = ResourceIds.titleText;
       TextView titleText = ViewBindings.findChildViewById(rootView, id);
       if (titleText == null) {
         break missingId;
       }

       id = ResourceIds.infoContainer;
       LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
       if (infoContainer == null) {
         break missingId;
       }

       id = ResourceIds.primaryText;
       TextView yearText = ViewBindings.findChildViewById(rootView, id);
       if (yearText == null) {
         break missingId;
       }

       id = ResourceIds.genreText;
       TextView genreText = ViewBindings.findChildViewById(rootView, id);
       if (genreText == null) {
         break missingId;
       }

       id = ResourceIds.ratingText;
       TextView ratingText = ViewBindings.findChildViewById(rootView, id);
       if (ratingText == null) {
         break missingId;
       }

       id = ResourceIds.durationText;
       TextView durationText = ViewBindings.findChildViewById(rootView, id);
       if (durationText == null) {
         break missingId;
       }

       id = ResourceIds.secondaryText;
       TextView castText = ViewBindings.findChildViewById(rootView, id);
       if (castText == null) {
         break missingId;
       }

       // Arguments must follow the constructor's parameter order. Several parameters share the
       // TextView type, so swapping two of them would still compile but would put views into the
       // wrong fields.
       return new DetailBinding((ConstraintLayout) rootView, coverImage, playButton, favoriteButton,
           logoImage, titleText, infoContainer, yearText, genreText, ratingText, durationText,
           castText);
     }
     // Only reachable through a break, so id is always one of the eleven ids looked up above.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
