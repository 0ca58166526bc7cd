/*
 * Inflates the screen_select_profile_age layout, rooted at a LinearLayout, and binds a leanback
 * VerticalGridView and an AppCompatButton by id. inflate passes its root to bind, which returns
 * the binding only when both views exist. Otherwise bind throws a NullPointerException naming the
 * first one missing.
 */
package uz.i_tv.player.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.appcompat.widget.AppCompatButton;
import androidx.leanback.widget.VerticalGridView;
import uz.i_tv.player.tv.R;

/**
 * Binds screen_select_profile_age, the age limit list of a kids profile (SelectProfileAgeBD).
 */
public final class ScreenSelectProfileAgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerticalGridView ageList;

  @NonNull
  public final AppCompatButton removeLimit;

  private ScreenSelectProfileAgeBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalGridView ageList,
      @NonNull AppCompatButton removeLimit) {
    this.rootView = rootView;
    this.ageList = ageList;
    this.removeLimit = removeLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSelectProfileAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSelectProfileAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the addView below controls attaching. That call requires
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.screen_select_profile_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSelectProfileAgeBinding bind(@NonNull View rootView) {
    int id;
    // ageList is checked first, so if it is missing id stays R.id.ageList and removeLimit is not
    // searched.
    missingId: {
      id = R.id.ageList;
      VerticalGridView ageList = ViewBindings.findChildViewById(rootView, id);
      if (ageList == null) {
        break missingId;
      }

      id = R.id.removeLimit;
      AppCompatButton removeLimit = ViewBindings.findChildViewById(rootView, id);
      if (removeLimit == null) {
        break missingId;
      }

      return new ScreenSelectProfileAgeBinding((LinearLayout) rootView, ageList, removeLimit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
