/*
 * Binds a search results layout: a thumbnail, a result title, a RecyclerView of results and a
 * count text under a ConstraintLayout root. inflate creates the view from R.layout.search_results
 * and forwards it to bind. bind resolves the four children in order and throws through missingId,
 * naming the first absent ID. Three fields are filled from IDs that differ from their names, as
 * noted on each field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.tv.R;

public final class SearchResultsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from the view under R.id.icon.
     */
    @NonNull
    public final ImageView thumbnail;
    /**
     * Filled from the view under R.id.subtitle.
     */
    @NonNull
    public final TextView resultTitle;
    @NonNull
    public final RecyclerView resultList;
    /**
     * Filled from the view under R.id.title.
     */
    @NonNull
    public final TextView resultCount;

    private SearchResultsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView thumbnail,
            @NonNull TextView resultTitle,
            @NonNull RecyclerView resultList,
            @NonNull TextView resultCount) {
        this.rootView = rootView;
        this.thumbnail = thumbnail;
        this.resultTitle = resultTitle;
        this.resultList = resultList;
        this.resultCount = resultCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the result is detached and gets no layout params from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the parent only supplies layout
        // params; attaching is done explicitly below.
        View root = inflater.inflate(R.layout.search_results, parent, false);
        // A true flag with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchResultsBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so the throw reports the child that failed; for
        // example, if the thumbnail is absent, R.id.icon is named and the rest go unchecked.
        int id;
        id = R.id.icon;
        ImageView thumbnail = ViewBindings.findChildViewById(view, id);
        if (thumbnail == null) {
            throw missingId(view, id);
        }

        id = R.id.subtitle;
        TextView resultTitle = ViewBindings.findChildViewById(view, id);
        if (resultTitle == null) {
            throw missingId(view, id);
        }

        id = R.id.resultList;
        RecyclerView resultList = ViewBindings.findChildViewById(view, id);
        if (resultList == null) {
            throw missingId(view, id);
        }

        id = R.id.title;
        TextView resultCount = ViewBindings.findChildViewById(view, id);
        if (resultCount == null) {
            throw missingId(view, id);
        }

        // The cast requires a ConstraintLayout root.
        return new SearchResultsBinding((ConstraintLayout) view, thumbnail,
                resultTitle, resultList, resultCount);
    }

    /**
     * Returns the exception so that callers can throw it and the compiler treats the branch as
     * ending.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View view, int id) {
        String name = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
