/*
 * Binds a program details layout with a title, two nested ConstraintLayout blocks and seven
 * further text views under a ConstraintLayout root. bind resolves all ten children in a fixed
 * order and throws through missingId on the first one that is absent. It then passes the ten views
 * to the constructor by position. Every lookup starts from the root view, including those for
 * texts that follow a block in field order.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

public final class ProgramDetailsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView programTitle;
    /**
     * Bound on its own; the fields declared after it are looked up from the root, not from inside
     * this block.
     */
    @NonNull
    public final ConstraintLayout timeBlock;
    @NonNull
    public final TextView programStart;
    @NonNull
    public final TextView programEnd;
    @NonNull
    public final TextView programGenre;
    @NonNull
    public final TextView programRating;
    /**
     * Like timeBlock, this is only a reference; actionOne to actionThree are searched for from the
     * root.
     */
    @NonNull
    public final ConstraintLayout actionBlock;
    @NonNull
    public final TextView actionOne;
    @NonNull
    public final TextView actionTwo;
    /**
     * Filled from the view under R.id.title, not from an ID matching the field's name.
     */
    @NonNull
    public final TextView actionThree;

    private ProgramDetailsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView programTitle,
            @NonNull ConstraintLayout timeBlock,
            @NonNull TextView programStart,
            @NonNull TextView programEnd,
            @NonNull TextView programGenre,
            @NonNull TextView programRating,
            @NonNull ConstraintLayout actionBlock,
            @NonNull TextView actionOne,
            @NonNull TextView actionTwo,
            @NonNull TextView actionThree) {
        this.rootView = rootView;
        this.programTitle = programTitle;
        this.timeBlock = timeBlock;
        this.programStart = programStart;
        this.programEnd = programEnd;
        this.programGenre = programGenre;
        this.programRating = programRating;
        this.actionBlock = actionBlock;
        this.actionOne = actionOne;
        this.actionTwo = actionTwo;
        this.actionThree = actionThree;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgramDetailsBinding bind(@NonNull View view) {
        // id tracks the lookup in progress, so missingId reports exactly the child that returned
        // null.
        int id;
        id = R.id.programTitle;
        TextView programTitle = ViewBindings.findChildViewById(view, id);
        if (programTitle == null) {
            throw missingId(view, id);
        }

        id = R.id.timeBlock;
        ConstraintLayout timeBlock = ViewBindings.findChildViewById(view, id);
        if (timeBlock == null) {
            throw missingId(view, id);
        }

        id = R.id.programStart;
        TextView programStart = ViewBindings.findChildViewById(view, id);
        if (programStart == null) {
            throw missingId(view, id);
        }

        id = R.id.programEnd;
        TextView programEnd = ViewBindings.findChildViewById(view, id);
        if (programEnd == null) {
            throw missingId(view, id);
        }

        id = R.id.programGenre;
        TextView programGenre = ViewBindings.findChildViewById(view, id);
        if (programGenre == null) {
            throw missingId(view, id);
        }

        id = R.id.programRating;
        TextView programRating = ViewBindings.findChildViewById(view, id);
        if (programRating == null) {
            throw missingId(view, id);
        }

        // Checks run in field order; for example, if everything up to programRating exists but
        // actionBlock does not, the exception names actionBlock and the three action texts are not
        // checked.
        id = R.id.actionBlock;
        ConstraintLayout actionBlock = ViewBindings.findChildViewById(view, id);
        if (actionBlock == null) {
            throw missingId(view, id);
        }

        id = R.id.actionOne;
        TextView actionOne = ViewBindings.findChildViewById(view, id);
        if (actionOne == null) {
            throw missingId(view, id);
        }

        id = R.id.actionTwo;
        TextView actionTwo = ViewBindings.findChildViewById(view, id);
        if (actionTwo == null) {
            throw missingId(view, id);
        }

        id = R.id.title;
        TextView actionThree = ViewBindings.findChildViewById(view, id);
        if (actionThree == null) {
            throw missingId(view, id);
        }

        // Ten views are passed by position, and most share the TextView type, so swapping two
        // arguments would still compile but store views in the wrong fields.
        return new ProgramDetailsBinding((ConstraintLayout) view, programTitle,
                timeBlock, programStart, programEnd, programGenre, programRating,
                actionBlock, actionOne, actionTwo, actionThree);
    }

    /**
     * Builds the exception for the caller to throw, naming the resource of the missing ID.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View view, int id) {
        String name = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
