/*
 * Binds the player controls layout: a DefaultTimeBar, two HorizontalGridView rows, several
 * LinearLayout groups, and many image and text views, all required children of a ConstraintLayout
 * root. bind looks up twenty child ids in a fixed sequence and keeps the current id in a local, so
 * the first missing one is reported by resource name in a NullPointerException. The root itself
 * fills both rootView and bottomRightView1, so getRoot and bottomRightView1 return the same
 * object. Nothing is cached; each bind call searches the given view tree afresh.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.HorizontalGridView;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ResourceIds;

public final class PlayerControlsBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomLeftView1;

  /**
   * bottomRightView1 holds the root layout itself rather than a child found by id.
   */
  @NonNull
  public final ConstraintLayout bottomRightView1;

  @NonNull
  public final TextView bottomRightView2;

  @NonNull
  public final ImageView centerView1;

  @NonNull
  public final TextView centerView2;

  /**
   * get is the DefaultTimeBar found under the timeBar id.
   */
  @NonNull
  public final DefaultTimeBar get;

  @NonNull
  public final TextView throwables;

  @NonNull
  public final ImageView topLeftView1;

  @NonNull
  public final ImageView topRightView1;

  @NonNull
  public final ImageView topRightView2;

  @NonNull
  public final ImageView topRightView3;

  @NonNull
  public final TextView topRightView4;

  /**
   * topRightView5 and topRightView6 are leanback HorizontalGridView rows exposed for the caller to
   * fill; the binding sets no adapter on them.
   */
  @NonNull
  public final HorizontalGridView topRightView5;

  @NonNull
  public final LinearLayout topRightView5b;

  @NonNull
  public final HorizontalGridView topRightView6;

  @NonNull
  public final ImageView topRightView7;

  @NonNull
  public final ImageView topRightView8;

  @NonNull
  public final TextView topRightView9;

  @NonNull
  public final LinearLayout topRightView9b;

  @NonNull
  public final LinearLayout topRightView6b;

  /**
   * topRightView10b is typed as a plain View, so any view class under its id is accepted.
   */
  @NonNull
  public final View topRightView10b;

  /**
   * Takes twenty-two parameters. The root appears twice, as rootView and as bottomRightView1, and
   * the rest follow field declaration order.
   */
  private PlayerControlsBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView bottomLeftView1,
      @NonNull ConstraintLayout bottomRightView1, @NonNull TextView bottomRightView2,
      @NonNull ImageView centerView1, @NonNull TextView centerView2,
      @NonNull DefaultTimeBar get, @NonNull TextView throwables, @NonNull ImageView topLeftView1,
      @NonNull ImageView topRightView1, @NonNull ImageView topRightView2,
      @NonNull ImageView topRightView3, @NonNull TextView topRightView4,
      @NonNull HorizontalGridView topRightView5, @NonNull LinearLayout topRightView5b,
      @NonNull HorizontalGridView topRightView6, @NonNull ImageView topRightView7,
      @NonNull ImageView topRightView8, @NonNull TextView topRightView9,
      @NonNull LinearLayout topRightView9b, @NonNull LinearLayout topRightView6b,
      @NonNull View topRightView10b) {
    this.rootView = rootView;
    this.bottomLeftView1 = bottomLeftView1;
    this.bottomRightView1 = bottomRightView1;
    this.bottomRightView2 = bottomRightView2;
    this.centerView1 = centerView1;
    this.centerView2 = centerView2;
    this.get = get;
    this.throwables = throwables;
    this.topLeftView1 = topLeftView1;
    this.topRightView1 = topRightView1;
    this.topRightView2 = topRightView2;
    this.topRightView3 = topRightView3;
    this.topRightView4 = topRightView4;
    this.topRightView5 = topRightView5;
    this.topRightView5b = topRightView5b;
    this.topRightView6 = topRightView6;
    this.topRightView7 = topRightView7;
    this.topRightView8 = topRightView8;
    this.topRightView9 = topRightView9;
    this.topRightView9b = topRightView9b;
    this.topRightView6b = topRightView6b;
    this.topRightView10b = topRightView10b;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerControlsBinding2 bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept in "id".
    int id;
    // id is set before each lookup, so a break leaves it holding the view that was not found, and
    // the lookups after it never run.
    missingId: {
      id = ResourceIds.bottomLeftView1;
      TextView bottomLeftView1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftView1 == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException as soon as bottomLeftView1 is found, before the remaining ids are
      // checked. Because findChildViewById searches only the root's descendants, the root is taken
      // directly rather than by id.
      ConstraintLayout bottomRightView1 = (ConstraintLayout) rootView;

      id = ResourceIds.bottomRightView2;
      TextView bottomRightView2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightView2 == null) {
        break missingId;
      }

      id = ResourceIds.centerView1;
      ImageView centerView1 = ViewBindings.findChildViewById(rootView, id);
      if (centerView1 == null) {
        break missingId;
      }

      id = ResourceIds.centerView2;
      TextView centerView2 = ViewBindings.findChildViewById(rootView, id);
      if (centerView2 == null) {
        break missingId;
      }

      // The lookup type is DefaultTimeBar, so another class under timeBar fails with
      // ClassCastException at this assignment.
      id = ResourceIds.timeBar;
      DefaultTimeBar get = ViewBindings.findChildViewById(rootView, id);
      if (get == null) {
        break missingId;
      }

      id = ResourceIds.throwables;
      TextView throwables = ViewBindings.findChildViewById(rootView, id);
      if (throwables == null) {
        break missingId;
      }

      id = ResourceIds.topLeftView1;
      ImageView topLeftView1 = ViewBindings.findChildViewById(rootView, id);
      if (topLeftView1 == null) {
        break missingId;
      }

      id = ResourceIds.topRightView1;
      ImageView topRightView1 = ViewBindings.findChildViewById(rootView, id);
      if (topRightView1 == null) {
        break missingId;
      }

      id = ResourceIds.topRightView2;
      ImageView topRightView2 = ViewBindings.findChildViewById(rootView, id);
      if (topRightView2 == null) {
        break missingId;
      }

      id = ResourceIds.topRightView3;
      ImageView topRightView3 = ViewBindings.findChildViewById(rootView, id);
      if (topRightView3 == null) {
        break missingId;
      }

      id = ResourceIds.topRightView4;
      TextView topRightView4 = ViewBindings.findChildViewById(rootView, id);
      if (topRightView4 == null) {
        break missingId;
      }

      // The lookups do not follow the numbering in the names: 6b is searched after 9b, so when
      // both 6b and 10b are absent the error names 6b.
      id = ResourceIds.topRightView5;
      HorizontalGridView topRightView5 = ViewBindings.findChildViewById(rootView, id);
      if (topRightView5 == null) {
        break missingId;
      }

      id = ResourceIds.topRightView5b;
      LinearLayout topRightView5b = ViewBindings.findChildViewById(rootView, id);
      if (topRightView5b == null) {
        break missingId;
      }

      id = ResourceIds.topRightView6;
      HorizontalGridView topRightView6 = ViewBindings.findChildViewById(rootView, id);
      if (topRightView6 == null) {
        break missingId;
      }

      id = ResourceIds.topRightView7;
      ImageView topRightView7 = ViewBindings.findChildViewById(rootView, id);
      if (topRightView7 == null) {
        break missingId;
      }

      id = ResourceIds.topRightView8;
      ImageView topRightView8 = ViewBindings.findChildViewById(rootView, id);
      if (topRightView8 == null) {
        break missingId;
      }

      id = ResourceIds.topRightView9;
      TextView topRightView9 = ViewBindings.findChildViewById(rootView, id);
      if (topRightView9 == null) {
        break missingId;
      }

      id = ResourceIds.topRightView9b;
      LinearLayout topRightView9b = ViewBindings.findChildViewById(rootView, id);
      if (topRightView9b == null) {
        break missingId;
      }

      id = ResourceIds.topRightView6b;
      LinearLayout topRightView6b = ViewBindings.findChildViewById(rootView, id);
      if (topRightView6b == null) {
        break missingId;
      }

      id = ResourceIds.topRightView10b;
      View topRightView10b = ViewBindings.findChildViewById(rootView, id);
      if (topRightView10b == null) {
        break missingId;
      }

      // bottomRightView1 is passed for both the root and the bottomRightView1 parameter, filling
      // the first two ConstraintLayout slots of the constructor.
      return new PlayerControlsBinding2(bottomRightView1, bottomLeftView1,
          bottomRightView1, bottomRightView2, centerView1, centerView2, get, throwables,
          topLeftView1, topRightView1, topRightView2, topRightView3, topRightView4, topRightView5,
          topRightView5b, topRightView6, topRightView7, topRightView8, topRightView9,
          topRightView9b, topRightView6b, topRightView10b);
    }
    // Reached only through a break. For example, a layout lacking centerView2 yields a message
    // ending in that entry's name, and timeBar and the ids after it are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
