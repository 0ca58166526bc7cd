/*
 * Binds screen_account_details, a LinearLayout of four text views and five buttons. inflate
 * creates the screen, and bind resolves all nine children in a fixed order, then builds an object
 * whose final fields hold them.
 */
package uz.i_tv.player.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

/**
 * View binding of layout/screen_account_details.xml, written by hand in the form of the app.binding classes. firstButton, secondButton and fourthButton carry the ids the screen's onClick tests (changePasswordBtn, changePhoneBtn, setPinCodeBtn).
 */
public final class ScreenAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView genreText;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final AppCompatButton fourthButton;

  @NonNull
  public final AppCompatButton logOutBtn;

  /**
   * Four TextView and five AppCompatButton parameters are positional, so a reordering compiles
   * silently but binds views to the wrong fields. Keep it aligned with the call in bind.
   */
  private ScreenAccountDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView ratingText, @NonNull TextView genreText, @NonNull AppCompatButton actionButton, @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton, @NonNull AppCompatButton fourthButton, @NonNull AppCompatButton logOutBtn) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.ratingText = ratingText;
    this.genreText = genreText;
    this.actionButton = actionButton;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.fourthButton = fourthButton;
    this.logOutBtn = logOutBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenAccountDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the screen root for bind. With attachToParent true the
    // root is added to parent afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.screen_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenAccountDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found names its id in the exception below.
    missingId: {
      // Text views are checked first, then the buttons. For example, if genreText and logOutBtn
      // are both absent, the exception names genreText because the block exits at the first
      // failure.
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.ratingText;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.genreText;
      TextView genreText = ViewBindings.findChildViewById(rootView, id);
      if (genreText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Because the id and the field name differ, a view absent here is reported as
      // changePasswordBtn, not firstButton. The same holds for changePhoneBtn and setPinCodeBtn
      // below.
      id = R.id.changePasswordBtn;
      AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.changePhoneBtn;
      AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.setPinCodeBtn;
      AppCompatButton fourthButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthButton == null) {
        break missingId;
      }

      // logOutBtn is the last lookup, so it is named in a failure only after the other eight views
      // were found.
      id = R.id.logOutBtn;
      AppCompatButton logOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logOutBtn == null) {
        break missingId;
      }

      // Reached only with all nine views non-null; the root must be a LinearLayout for the cast.
      return new ScreenAccountDetailsBinding((LinearLayout) rootView, titleText, subtitleText, ratingText, genreText, actionButton, firstButton, secondButton, fourthButton, logOutBtn);
    }
    // getResourceName gives the full resource name of the failing id, in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
