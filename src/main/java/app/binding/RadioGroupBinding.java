/*
 * Binds a layout with a ConstraintLayout root that holds a RadioGroup, three RadioButtons, a
 * FrameLayout and a plain View. Both inflate overloads inflate LayoutIds.radioGroup and pass its
 * root to bind. bind looks up the six ids in order and throws a NullPointerException naming the
 * first missing one; otherwise it builds the binding.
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

public final class RadioGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton likedRb;

  @NonNull
  public final RadioButton historyRB;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RadioButton boughtRB;

  /**
   * Declared as View, so a view of any class with the radioView id satisfies the lookup; only its
   * absence fails bind.
   */
  @NonNull
  public final View view;

  @NonNull
  public final RadioGroup menuRG;

  private RadioGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton likedRb, @NonNull RadioButton historyRB,
      @NonNull FrameLayout frameLayout, @NonNull RadioButton boughtRB, @NonNull View view,
      @NonNull RadioGroup menuRG) {
    this.rootView = rootView;
    this.likedRb = likedRb;
    this.historyRB = historyRB;
    this.frameLayout = frameLayout;
    this.boughtRB = boughtRB;
    this.view = view;
    this.menuRG = menuRG;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioGroupBinding bind(@NonNull View rootView) {
    int id;
    // A missing view leaves the block with its id for the error below.
    missingId: {
      id = uz.i_tv.player.tv.ResourceIds.likedRb;
      // The radio buttons are found by id from the root, not through menuRG, so bind succeeds
      // wherever they sit below the root.
      RadioButton likedRb = ViewBindings.findChildViewById(rootView, id);
      if (likedRb == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.historyRB;
      RadioButton historyRB = ViewBindings.findChildViewById(rootView, id);
      if (historyRB == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.radioFrame;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.boughtRB;
      RadioButton boughtRB = ViewBindings.findChildViewById(rootView, id);
      if (boughtRB == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.ResourceIds.radioView;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The group is looked up last, so it is reported only when the five views before it all
      // exist.
      id = uz.i_tv.player.tv.ResourceIds.menuRG;
      RadioGroup menuRG = ViewBindings.findChildViewById(rootView, id);
      if (menuRG == null) {
        break missingId;
      }

      return new RadioGroupBinding((ConstraintLayout) rootView, likedRb, historyRB,
          frameLayout, boughtRB, view, menuRG);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the inflated root; a non-null parent still supplies
    // the root's layout params.
    View root = inflater.inflate(uz.i_tv.player.tv.LayoutIds.radioGroup, parent, false);
    // True with a null parent fails at addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
