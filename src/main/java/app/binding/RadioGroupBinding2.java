/*
 * Inflates and binds a settings layout of radio buttons rooted in a ConstraintLayout. The layout
 * holds a RadioGroup, a FrameLayout, a divider and nine RadioButtons. Callers either use one of
 * the two inflate methods, which both end in bind, or pass an already inflated root straight to
 * bind. bind resolves twelve children by id in a fixed order and throws a NullPointerException
 * naming the first absent id, so a returned binding always has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.LayoutIds;
import uz.i_tv.player.tv.ResourceIds;

public final class RadioGroupBinding2 implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final RadioButton radioAuto;

   @NonNull
   public final RadioButton radioManual;

   /**
    * Read from ResourceIds.radioDivider and typed as plain View, so its view class is not checked.
    */
   @NonNull
   public final View divider;

   /**
    * Held as its own field. bind does not check which RadioButton fields sit inside this group,
    * because every button is searched for from the root.
    */
   @NonNull
   public final RadioGroup radioGroup;

   @NonNull
   public final RadioButton radioLow;

   @NonNull
   public final RadioButton radioMedium;

   @NonNull
   public final RadioButton radioHigh;

   @NonNull
   public final FrameLayout frameContainer;

   @NonNull
   public final RadioButton radioOff;

   @NonNull
   public final RadioButton radioOn;

   @NonNull
   public final RadioButton radioDefault;

   @NonNull
   public final RadioButton radioExtra;

   private RadioGroupBinding2(@NonNull ConstraintLayout rootView, @NonNull RadioButton radioAuto,
       @NonNull RadioButton radioManual, @NonNull View divider, @NonNull RadioGroup radioGroup,
       @NonNull RadioButton radioLow, @NonNull RadioButton radioMedium,
       @NonNull RadioButton radioHigh, @NonNull FrameLayout frameContainer,
       @NonNull RadioButton radioOff, @NonNull RadioButton radioOn,
       @NonNull RadioButton radioDefault, @NonNull RadioButton radioExtra) {
     this.rootView = rootView;
     this.radioAuto = radioAuto;
     this.radioManual = radioManual;
     this.divider = divider;
     this.radioGroup = radioGroup;
     this.radioLow = radioLow;
     this.radioMedium = radioMedium;
     this.radioHigh = radioHigh;
     this.frameContainer = frameContainer;
     this.radioOff = radioOff;
     this.radioOn = radioOn;
     this.radioDefault = radioDefault;
     this.radioExtra = radioExtra;
   }

  @Override
   @NonNull 
   public ConstraintLayout getRoot() {
     return rootView;
   }

  /**
   * Inflates without a parent, so the layout root's own layout parameters are not applied from a
   * container, and the view stays detached until the caller adds it.
   */
  @NonNull 
   public static RadioGroupBinding2 inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

  /**
   * The parent is handed to the inflater even when attachToParent is false, so the inflated root
   * gets layout parameters generated for that parent; attaching is done separately.
   */
  @NonNull 
   public static RadioGroupBinding2 inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The third argument is always false, so the inflater returns the layout root itself rather
     // than the parent, which is the view bind needs.
     View root = inflater.inflate(LayoutIds.radioGroupLayout, parent, false);
     // When attachToParent is true, parent must be non-null, because addView is called on it
     // directly.
     if (attachToParent) {
       parent.addView(root);
     }
     // bind runs after any addView, so a missing view throws only once the root is already
     // attached to parent.
     return bind(root);
   }

  @NonNull 
   public static RadioGroupBinding2 bind(@NonNull View rootView) {
     int id;
     // Twelve lookups share one exit. Each null check breaks out with id still holding the id just
     // searched, so the error names the first missing view in this order.
     missingId: {
       id = ResourceIds.radioAuto;
       RadioButton radioAuto = ViewBindings.findChildViewById(rootView, id);
       if (radioAuto == null) {
         break missingId;
       }

       id = ResourceIds.radioManual;
       RadioButton radioManual = ViewBindings.findChildViewById(rootView, id);
       if (radioManual == null) {
         break missingId;
       }

       id = ResourceIds.radioDivider;
       View divider = ViewBindings.findChildViewById(rootView, id);
       if (divider == null) {
         break missingId;
       }

       id = ResourceIds.radioGroup;
       RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
       if (radioGroup == null) {
         break missingId;
       }

       id = ResourceIds.radioLow;
       RadioButton radioLow = ViewBindings.findChildViewById(rootView, id);
       if (radioLow == null) {
         break missingId;
       }

       id = ResourceIds.radioMedium;
       RadioButton radioMedium = ViewBindings.findChildViewById(rootView, id);
       if (radioMedium == null) {
         break missingId;
       }

       id = ResourceIds.radioHigh;
       RadioButton radioHigh = ViewBindings.findChildViewById(rootView, id);
       if (radioHigh == null) {
         break missingId;
       }

       id = ResourceIds.frameContainer;
       FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
       if (frameContainer == null) {
         break missingId;
       }

       id = ResourceIds.radioOff;
       RadioButton radioOff = ViewBindings.findChildViewById(rootView, id);
       if (radioOff == null) {
         break missingId;
       }

       id = ResourceIds.radioOn;
       RadioButton radioOn = ViewBindings.findChildViewById(rootView, id);
       if (radioOn == null) {
         break missingId;
       }

       id = ResourceIds.radioDefault;
       RadioButton radioDefault = ViewBindings.findChildViewById(rootView, id);
       if (radioDefault == null) {
         break missingId;
       }

       id = ResourceIds.radioExtra;
       RadioButton radioExtra = ViewBindings.findChildViewById(rootView, id);
       if (radioExtra == null) {
         break missingId;
       }

       // Arguments follow the constructor order. Nine parameters share the RadioButton type, so a
       // swapped pair would compile and silently bind the wrong buttons.
       return new RadioGroupBinding2((ConstraintLayout) rootView, radioAuto, radioManual, divider,
           radioGroup, radioLow, radioMedium, radioHigh, frameContainer, radioOff, radioOn,
           radioDefault, radioExtra);
     }
     // id here is the first of the twelve ids whose lookup returned null.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
