/*
 * Binds a search layout rooted in a ConstraintLayout, exposing an editable text field, an icon and
 * a text view. bind looks up the three children in order and throws a NullPointerException naming
 * the first missing id. Otherwise it returns a binding that wraps the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;

public final class SearchBarBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final AppCompatEditText searchInput;

   @NonNull
   public final ImageView searchIcon;

   /**
    * Read from ResourceIds.label, the same id that several other bindings in this package read
    * into differently named fields.
    */
   @NonNull
   public final TextView emptyText;

   private SearchBarBinding(@NonNull ConstraintLayout rootView,
       @NonNull AppCompatEditText searchInput, @NonNull ImageView searchIcon,
       @NonNull TextView emptyText) {
     this.rootView = rootView;
     this.searchInput = searchInput;
     this.searchIcon = searchIcon;
     this.emptyText = emptyText;
   }

  @Override
   @NonNull 
   public ConstraintLayout getRoot() {
     return rootView;
   }

  @NonNull 
   public static SearchBarBinding bind(@NonNull View rootView) {
     int id;
     // id is set before each lookup, so the message below reports the first view that was not
     // found and later lookups are skipped.
     missingId: {
       id = ResourceIds.searchInput;
       AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
       if (searchInput == null) {
         break missingId;
       }

       id = ResourceIds.searchIcon;
       ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
       if (searchIcon == null) {
         break missingId;
       }

       id = ResourceIds.label;
       TextView emptyText = ViewBindings.findChildViewById(rootView, id);
       if (emptyText == null) {
         break missingId;
       }

       // Reached only after all three lookups succeed; the root must be a ConstraintLayout for the
       // cast.
       return new SearchBarBinding((ConstraintLayout) rootView, searchInput, searchIcon, emptyText);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
