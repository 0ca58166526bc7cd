/*
 * Holds the views of a channel's programme guide by day: two text lines, a scroll container, a
 * RadioGroup, an option grid and a text for when no guide data exists. bind takes an existing view
 * tree, resolves all six children by id in a fixed order and returns a binding only when every one
 * is present, otherwise it throws naming the first missing id.
 */
package uz.i_tv.player.tv.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds screen_epg_date, the programme guide of a channel by day: now / next, the days and the
 * programmes of the checked day.
 */
public final class ScreenEpgDateBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final TextView thirdText;

  public final TextView firstText;

  public final ScrollView scrollContainer;

  public final RadioGroup epgRG;

  public final VerticalGridView optionList;

  public final TextView noEpgInformation;

  /**
   * Private: only bind creates instances, after all six lookups succeeded.
   */
  private ScreenEpgDateBinding(LinearLayout rootView, TextView thirdText, TextView firstText, ScrollView scrollContainer, RadioGroup epgRG, VerticalGridView optionList, TextView noEpgInformation) {
    this.rootView = rootView;
    this.thirdText = thirdText;
    this.firstText = firstText;
    this.scrollContainer = scrollContainer;
    this.epgRG = epgRG;
    this.optionList = optionList;
    this.noEpgInformation = noEpgInformation;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks the views up in order and throws at the first missing one, naming its id.
   */
  public static ScreenEpgDateBinding bind(View rootView) {
    // Tracks the id of the current lookup; the block sets it six times, from thirdText to
    // noEpgInformation, and a break leaves the first one not found.
    int id;
    missingId: {
      id = uz.i_tv.player.tv.R.id.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.scrollContainer;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.epgRG;
      RadioGroup epgRG = ViewBindings.findChildViewById(rootView, id);
      if (epgRG == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.optionList;
      VerticalGridView optionList = ViewBindings.findChildViewById(rootView, id);
      if (optionList == null) {
        break missingId;
      }

      // Looked up last, so the layout must contain this text even when guide data is present; its
      // absence makes bind throw.
      id = uz.i_tv.player.tv.R.id.noEpgInformation;
      TextView noEpgInformation = ViewBindings.findChildViewById(rootView, id);
      if (noEpgInformation == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout, otherwise ClassCastException.
      return new ScreenEpgDateBinding((LinearLayout) rootView, thirdText, firstText, scrollContainer, epgRG, optionList, noEpgInformation);
    }
    // Example: if only epgRG is absent, id is R.id.epgRG here and the message ends in id/epgRG.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
