/*
 * Binds an information layout rooted in a RelativeLayout, exposing five text views and a separator
 * view. bind searches the six ids in a fixed order and returns a binding built by the private
 * constructor when every one resolves. Otherwise it reports the first missing id in a
 * NullPointerException. getRoot returns the RelativeLayout that was bound.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;

public final class InfoBinding implements ViewBinding {
   /**
    * Typed as RelativeLayout; bind casts its argument to this class, so any other root type fails
    * with ClassCastException.
    */
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final TextView headerText;

   @NonNull
   public final TextView subheaderText;

   @NonNull
   public final TextView valueText;

   /**
    * Read from ResourceIds.secondaryText, an id that DetailBinding and ButtonPanelBinding also
    * read into other fields.
    */
   @NonNull
   public final TextView detailText;

   @NonNull
   public final TextView footerText;

   /**
    * Plain View type, so the lookup accepts whatever view class carries ResourceIds.separator.
    */
   @NonNull
   public final View separator;

   private InfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView headerText,
       @NonNull TextView subheaderText, @NonNull TextView valueText, @NonNull TextView detailText,
       @NonNull TextView footerText, @NonNull View separator) {
     this.rootView = rootView;
     this.headerText = headerText;
     this.subheaderText = subheaderText;
     this.valueText = valueText;
     this.detailText = detailText;
     this.footerText = footerText;
     this.separator = separator;
   }

  @Override
   @NonNull 
   public RelativeLayout getRoot() {
     return rootView;
   }

  @NonNull 
   public static InfoBinding bind(@NonNull View rootView) {
     int id;
     // A break out of this block skips all later lookups and leaves id equal to the missing one.
     // For example, a layout without the footer breaks at ResourceIds.footerText, and the
     // separator is never searched.
     missingId: {
       id = ResourceIds.infoHeaderText;
       TextView headerText = ViewBindings.findChildViewById(rootView, id);
       if (headerText == null) {
         break missingId;
       }

       id = ResourceIds.subheaderText;
       TextView subheaderText = ViewBindings.findChildViewById(rootView, id);
       if (subheaderText == null) {
         break missingId;
       }

       id = ResourceIds.valueText;
       TextView valueText = ViewBindings.findChildViewById(rootView, id);
       if (valueText == null) {
         break missingId;
       }

       id = ResourceIds.secondaryText;
       TextView detailText = ViewBindings.findChildViewById(rootView, id);
       if (detailText == null) {
         break missingId;
       }

       id = ResourceIds.footerText;
       TextView footerText = ViewBindings.findChildViewById(rootView, id);
       if (footerText == null) {
         break missingId;
       }

       id = ResourceIds.separator;
       View separator = ViewBindings.findChildViewById(rootView, id);
       if (separator == null) {
         break missingId;
       }

       return new InfoBinding((RelativeLayout) rootView, headerText, subheaderText, valueText,
           detailText, footerText, separator);
     }
     // Only reached after a break; id names the first view that was absent.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
