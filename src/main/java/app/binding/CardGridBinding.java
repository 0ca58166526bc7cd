/*
 * Holds typed references to the views of a layout whose root is a ConstraintLayout: three
 * ConstraintLayout track cards, icon and title texts for four tracks, one subtitle, a CardView and
 * a hint text. The static bind method resolves fourteen required children by ID in a fixed order.
 * Only when every one is present does it pass them to the private constructor. The first absent
 * one stops binding with a NullPointerException that names its resource. Callers then read the
 * public fields and use getRoot to reach the layout root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.ViewIds;

public final class CardGridBinding implements ViewBinding {
    public final ImageView firstIcon;
    public final TextView firstSubtitle;
    public final TextView firstTitle;
    public final ConstraintLayout firstTrackCard;
    public final CardView fourthActionCard;
    public final ImageView fourthIcon;
    public final TextView fourthTitle;
    public final ConstraintLayout fourthTrackCard;
    public final TextView hintText;
    public final ImageView secondIcon;
    public TextView secondSubtitle;
    public final TextView secondTitle;
    public final ConstraintLayout secondTrackCard;
    public final ImageView thirdIcon;
    public final TextView thirdTitle;

    /**
     * Private, so instances come only from bind. The parameter order differs from the field
     * declaration order, and many parameters share a type. If the call in bind swapped two
     * TextView or ImageView arguments, it would still compile but wire a field to the wrong view.
     */
    private CardGridBinding(ConstraintLayout rootView, ConstraintLayout firstTrackCard, ImageView firstIcon, TextView firstTitle, TextView firstSubtitle, ConstraintLayout secondTrackCard, ImageView secondIcon, TextView secondTitle, ImageView thirdIcon, CardView fourthActionCard, TextView thirdTitle, ConstraintLayout fourthTrackCard, ImageView fourthIcon, TextView fourthTitle, TextView hintText) {
        this.rootView = rootView;
        this.firstTrackCard = firstTrackCard;
        this.firstIcon = firstIcon;
        this.firstTitle = firstTitle;
        this.firstSubtitle = firstSubtitle;
        this.secondTrackCard = secondTrackCard;
        this.secondIcon = secondIcon;
        this.secondTitle = secondTitle;
        this.thirdIcon = thirdIcon;
        this.fourthActionCard = fourthActionCard;
        this.thirdTitle = thirdTitle;
        this.fourthTrackCard = fourthTrackCard;
        this.fourthIcon = fourthIcon;
        this.fourthTitle = fourthTitle;
        this.hintText = hintText;
    }

    /**
     * Set once in the constructor and returned unchanged by getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * Returns the same View object that was passed to bind. Adding it to a parent or window is
     * left to the caller.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Expects the already inflated root of the matching layout. Each lookup runs only after every
     * earlier one found its view. i is reassigned just before each lookup, so when a null check
     * fails, control drops past all the nested ifs with i still holding the ID that was missing.
     */
    public static CardGridBinding bind(View rootView) {
        String missingId;
        // ViewBindings.findChildViewById searches the root's children and their descendants rather
        // than the root itself. The cast is not checked against the ID. A view that has the right
        // ID but a different class throws ClassCastException here instead of producing the
        // missing-view message.
        int i = ViewIds.firstTrackCard;
        ConstraintLayout firstTrackCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
        if (firstTrackCard != null) {
            i = ViewIds.firstTrackIcon;
            ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (firstIcon != null) {
                i = ViewIds.firstTrackTitle;
                TextView firstTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (firstTitle != null) {
                    i = ViewIds.firstTrackSubtitle;
                    TextView firstSubtitle = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (firstSubtitle != null) {
                        i = ViewIds.secondTrackCard;
                        ConstraintLayout secondTrackCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                        if (secondTrackCard != null) {
                            i = ViewIds.secondTrackIcon;
                            ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(rootView, i);
                            if (secondIcon != null) {
                                i = ViewIds.secondTrackTitle;
                                TextView secondTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
                                if (secondTitle != null) {
                                    i = ViewIds.thirdTrackIcon;
                                    ImageView thirdIcon = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                    if (thirdIcon != null) {
                                        // The CardView is looked up between the third icon and the
                                        // third title. This order decides which ID the error names
                                        // when several are absent. For example, if both this card
                                        // and hintText are missing, the message names this card,
                                        // because its check fails first.
                                        i = ViewIds.fourthActionCard;
                                        CardView fourthActionCard = (CardView) ViewBindings.findChildViewById(rootView, i);
                                        if (fourthActionCard != null) {
                                            i = ViewIds.thirdTrackTitle;
                                            TextView thirdTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
                                            if (thirdTitle != null) {
                                                i = ViewIds.fourthTrackCard;
                                                ConstraintLayout fourthTrackCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                                                if (fourthTrackCard != null) {
                                                    i = ViewIds.fourthTrackIcon;
                                                    ImageView fourthIcon = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                                    if (fourthIcon != null) {
                                                        i = ViewIds.fourthTrackTitle;
                                                        TextView fourthTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                        if (fourthTitle != null) {
                                                            i = ViewIds.hintText;
                                                            TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                            if (hintText != null) {
                                                                // The raw View is cast to ConstraintLayout only at
                                                                // this point, after all fourteen child checks have
                                                                // passed. A root of another class therefore throws
                                                                // ClassCastException only when every child was
                                                                // found.
                                                                return new CardGridBinding((ConstraintLayout) rootView, firstTrackCard, firstIcon, firstTitle, firstSubtitle, secondTrackCard, secondIcon, secondTitle, thirdIcon, fourthActionCard, thirdTitle, fourthTrackCard, fourthIcon, fourthTitle, hintText);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed null check. getResourceName turns the numeric ID into its
        // full package:type/entry name. It throws Resources.NotFoundException itself if the ID is
        // unknown to these resources.
        missingId = rootView.getResources().getResourceName(i);
        // The exception type is NullPointerException although nothing was dereferenced. Callers
        // see the resource name appended after the fixed prefix, which identifies the first child
        // that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
