/*
 * Binds a scrolling detail layout whose root is a NestedScrollView rather than a ConstraintLayout.
 * It holds two RecyclerViews, a constraint Group, a poster image and four text views. bind fetches
 * the eight children by id in order and constructs the binding only if none is missing; the first
 * absent view stops the search and is named in a NullPointerException. getRoot is typed as
 * NestedScrollView to match the stored root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;

public final class DetailScrollBinding implements ViewBinding {
   /**
    * Typed as NestedScrollView, so callers of getRoot get the scroll view's own methods without a
    * cast.
    */
   @NonNull
   private final NestedScrollView rootView;

   @NonNull
   public final TextView titleText;

   /**
    * listView and relatedList are both RecyclerViews but come from different ids,
    * ResourceIds.detailList and ResourceIds.relatedList.
    */
   @NonNull
   public final RecyclerView listView;

   /**
    * Group is a View subclass, so findChildViewById can return it like the other children, and it
    * must be present in the layout for bind to succeed.
    */
   @NonNull
   public final Group contentGroup;

   @NonNull
   public final ImageView posterImage;

   @NonNull
   public final TextView descriptionText;

   @NonNull
   public final TextView ratingText;

   @NonNull
   public final RecyclerView relatedList;

   /**
    * Read from ResourceIds.label, which other bindings in this package read into differently named
    * fields.
    */
   @NonNull
   public final TextView footerText;

   private DetailScrollBinding(@NonNull NestedScrollView rootView, @NonNull TextView titleText,
       @NonNull RecyclerView listView, @NonNull Group contentGroup, @NonNull ImageView posterImage,
       @NonNull TextView descriptionText, @NonNull TextView ratingText,
       @NonNull RecyclerView relatedList, @NonNull TextView footerText) {
     this.rootView = rootView;
     this.titleText = titleText;
     this.listView = listView;
     this.contentGroup = contentGroup;
     this.posterImage = posterImage;
     this.descriptionText = descriptionText;
     this.ratingText = ratingText;
     this.relatedList = relatedList;
     this.footerText = footerText;
   }

  @Override
   @NonNull 
   public NestedScrollView getRoot() {
     return rootView;
   }

  @NonNull 
   public static DetailScrollBinding bind(@NonNull View rootView) {
     int id;
     // The order of the checks decides the reported id. id is reassigned before every lookup, and
     // a break leaves it at the one that returned null.
     missingId: {
       id = ResourceIds.detailTitle;
       TextView titleText = ViewBindings.findChildViewById(rootView, id);
       if (titleText == null) {
         break missingId;
       }

       id = ResourceIds.detailList;
       RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
       if (listView == null) {
         break missingId;
       }

       id = ResourceIds.contentGroup;
       Group contentGroup = ViewBindings.findChildViewById(rootView, id);
       if (contentGroup == null) {
         break missingId;
       }

       id = ResourceIds.posterImage;
       ImageView posterImage = ViewBindings.findChildViewById(rootView, id);
       if (posterImage == null) {
         break missingId;
       }

       id = ResourceIds.descriptionText;
       TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
       if (descriptionText == null) {
         break missingId;
       }

       id = ResourceIds.detailRating;
       TextView ratingText = ViewBindings.findChildViewById(rootView, id);
       if (ratingText == null) {
         break missingId;
       }

       id = ResourceIds.relatedList;
       RecyclerView relatedList = ViewBindings.findChildViewById(rootView, id);
       if (relatedList == null) {
         break missingId;
       }

       id = ResourceIds.label;
       TextView footerText = ViewBindings.findChildViewById(rootView, id);
       if (footerText == null) {
         break missingId;
       }

       // Casting to NestedScrollView, not ConstraintLayout, means this binding accepts only a root
       // of that class.
       return new DetailScrollBinding((NestedScrollView) rootView, titleText, listView,
           contentGroup, posterImage, descriptionText, ratingText, relatedList, footerText);
     }
     // id here is the first of the eight ids whose lookup failed.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
