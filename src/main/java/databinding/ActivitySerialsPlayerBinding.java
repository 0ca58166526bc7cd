/*
 * Gives a player screen typed access to a PlayerView, a text overlay and a panel with poster,
 * title and button. inflate creates the layout and hands it to bind, and bind also accepts a root
 * inflated elsewhere. All six views are required, so the overlay must exist in the layout whether
 * or not it is shown.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds activity_serials_player: the player, the debug overlay and the paywall of the episode and movie players.
 */
public final class ActivitySerialsPlayerBinding implements ViewBinding {

  private final FrameLayout rootView;

  public final PlayerView playerView;

  public final TextView debugText;

  public final LinearLayout buySubsContainer;

  public final ImageView posterImage;

  public final TextView movieTitle;

  public final Button buySubsButton;

  private ActivitySerialsPlayerBinding(FrameLayout rootView, PlayerView playerView, TextView debugText, LinearLayout buySubsContainer, ImageView posterImage, TextView movieTitle, Button buySubsButton) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.debugText = debugText;
    this.buySubsContainer = buySubsContainer;
    this.posterImage = posterImage;
    this.movieTitle = movieTitle;
    this.buySubsButton = buySubsButton;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivitySerialsPlayerBinding inflate(LayoutInflater inflater) {
    // No parent: the root element's layout_ attributes are not applied, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  public static ActivitySerialsPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added below only if asked; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(uz.i_tv.player.tv.R.layout.activity_serials_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in order and throws at the first missing one, naming its id.
   */
  public static ActivitySerialsPlayerBinding bind(View rootView) {
    // Holds the id being looked up, which the throw after the block turns into a resource name.
    int id;
    missingId: {
      // Six lookups run in field order; for example, with playerView and debugText present but
      // buySubsContainer missing, the exception names buySubsContainer and the last three views
      // are never checked.
      id = uz.i_tv.player.tv.R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.debugText;
      TextView debugText = ViewBindings.findChildViewById(rootView, id);
      if (debugText == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.buySubsContainer;
      LinearLayout buySubsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buySubsContainer == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.posterImage;
      ImageView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.movieTitle;
      TextView movieTitle = ViewBindings.findChildViewById(rootView, id);
      if (movieTitle == null) {
        break missingId;
      }

      id = uz.i_tv.player.tv.R.id.buySubsButton;
      Button buySubsButton = ViewBindings.findChildViewById(rootView, id);
      if (buySubsButton == null) {
        break missingId;
      }

      // Only reached when all six views are found; a root that is not a FrameLayout throws
      // ClassCastException here instead.
      return new ActivitySerialsPlayerBinding((FrameLayout) rootView, playerView, debugText, buySubsContainer, posterImage, movieTitle, buySubsButton);
    }
    // getResourceName gives the package:type/entry form of the id, for example the id/movieTitle
    // entry when movieTitle is the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
