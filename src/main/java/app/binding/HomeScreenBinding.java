/*
 * Inflates the home screen layout and binds twenty-five views under its ConstraintLayout root.
 * They are a main RecyclerView, a banner layout with image, a NestedScrollView, a DotsIndicator, a
 * header text, a section layout with four texts, a divider, two arrow images, a preview list with
 * title and a row of three icons, and a badge row with two icons and two texts. inflate builds the
 * root from ResourceIds2.home_screen and passes it to bind, which looks each view up in a fixed
 * order. The binding is built only if every view is present; otherwise one exception names the id
 * that was not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.third_party_library.dots_indicator.DotsIndicator;
import uz.i_tv.player.tv.ResourceIds;
import uz.i_tv.player.tv.ResourceIds2;

public final class HomeScreenBinding implements ViewBinding {
    /**
     * The root passed to bind and returned by getRoot; every other field is a view found beneath
     * it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up first in bind, so a layout with none of these views reports mainList as missing.
     */
    @NonNull
    public final RecyclerView mainList;

    /**
     * Banner pieces: bannerLayout and bannerImage are found under ids of the same names, second
     * and third in the lookup order.
     */
    @NonNull
    public final ConstraintLayout bannerLayout;
    @NonNull
    public final ImageView bannerImage;

    /**
     * A NestedScrollView is required here; a plain ScrollView with this id would fail the cast in
     * bind.
     */
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Comes from the imported dots_indicator package; the view with this id must be that class or
     * a subclass, or the cast in bind throws.
     */
    @NonNull
    public final DotsIndicator pageIndicator;
    @NonNull
    public final TextView headerText;
    /**
     * The section group is one ConstraintLayout plus four TextViews, looked up consecutively as
     * the seventh to eleventh views.
     */
    @NonNull
    public final ConstraintLayout sectionLayout;
    @NonNull
    public final TextView sectionTitle;
    @NonNull
    public final TextView sectionSubtitle;
    @NonNull
    public final TextView sectionAction;
    @NonNull
    public final TextView sectionMore;
    /**
     * Typed as plain View and fetched without a cast, so any view class carrying the divider id is
     * accepted.
     */
    @NonNull
    public final View divider;

    /**
     * Both arrows must be ImageViews; they are checked after divider and before the preview group.
     */
    @NonNull
    public final ImageView leftArrow;
    @NonNull
    public final ImageView rightArrow;
    /**
     * The preview group needs a RecyclerView, a title, a LinearLayout row and three ImageViews, in
     * that lookup order.
     */
    @NonNull
    public final RecyclerView previewList;
    /**
     * Found under ResourceIds.previewTitle, kept apart from headerText and sectionTitle by its own
     * id.
     */
    @NonNull
    public final TextView previewTitle;

    /**
     * previewRow and badgeRow must be LinearLayouts; the icons are bound as separate fields, not
     * reached through the rows.
     */
    @NonNull
    public final LinearLayout previewRow;
    @NonNull
    public final ImageView previewIconOne;
    @NonNull
    public final ImageView previewIconTwo;
    @NonNull
    public final ImageView previewIconThree;

    /**
     * The badge group is the last to be checked, ending with badgeCount as lookup twenty-five.
     */
    @NonNull
    public final LinearLayout badgeRow;
    /**
     * Both badge icons and both badge texts are required fields, so none of the badge views may be
     * left out of the layout.
     */
    @NonNull
    public final ImageView badgeIconOne;
    @NonNull
    public final ImageView badgeIconTwo;
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final TextView badgeCount;

    /**
     * Argument order must match bind's call exactly: many parameters share the TextView or
     * ImageView type, so swapped arguments compile but land in the wrong fields.
     */
    private HomeScreenBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView mainList,
            @NonNull ConstraintLayout bannerLayout,
            @NonNull ImageView bannerImage,
            @NonNull NestedScrollView scrollView,
            @NonNull DotsIndicator pageIndicator,
            @NonNull TextView headerText,
            @NonNull ConstraintLayout sectionLayout,
            @NonNull TextView sectionTitle,
            @NonNull TextView sectionSubtitle,
            @NonNull TextView sectionAction,
            @NonNull TextView sectionMore,
            @NonNull View divider,
            @NonNull ImageView leftArrow,
            @NonNull ImageView rightArrow,
            @NonNull RecyclerView previewList,
            @NonNull TextView previewTitle,
            @NonNull LinearLayout previewRow,
            @NonNull ImageView previewIconOne,
            @NonNull ImageView previewIconTwo,
            @NonNull ImageView previewIconThree,
            @NonNull LinearLayout badgeRow,
            @NonNull ImageView badgeIconOne,
            @NonNull ImageView badgeIconTwo,
            @NonNull TextView badgeText,
            @NonNull TextView badgeCount
    ) {
        // Plain assignments with no checks; bind has already rejected nulls before calling.
        this.rootView = rootView;
        this.mainList = mainList;
        this.bannerLayout = bannerLayout;
        this.bannerImage = bannerImage;
        this.scrollView = scrollView;
        this.pageIndicator = pageIndicator;
        this.headerText = headerText;
        this.sectionLayout = sectionLayout;
        this.sectionTitle = sectionTitle;
        this.sectionSubtitle = sectionSubtitle;
        this.sectionAction = sectionAction;
        this.sectionMore = sectionMore;
        this.divider = divider;
        this.leftArrow = leftArrow;
        this.rightArrow = rightArrow;
        this.previewList = previewList;
        this.previewTitle = previewTitle;
        this.previewRow = previewRow;
        this.previewIconOne = previewIconOne;
        this.previewIconTwo = previewIconTwo;
        this.previewIconThree = previewIconThree;
        this.badgeRow = badgeRow;
        this.badgeIconOne = badgeIconOne;
        this.badgeIconTwo = badgeIconTwo;
        this.badgeText = badgeText;
        this.badgeCount = badgeCount;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        // Narrows ViewBinding's View return type to ConstraintLayout, the type bind cast the root
        // to.
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false), leaving the new root unattached.
     */
    @NonNull
    public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeScreenBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attachToRoot false lets parent supply layout params without adding the
        // view; attaching is left to the next step.
        View root = inflater.inflate(ResourceIds2.home_screen, parent, false);
        // With attachToParent true, a null parent makes addView throw NullPointerException, so
        // callers must pass a parent in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, a root added just above remains in parent.
        return bind(root);
    }

    @NonNull
    public static HomeScreenBinding bind(@NonNull View rootView) {
        // id is set before each lookup and not changed after a null, so at the exception it names
        // the first missing view.
        int id;
        id = ResourceIds.mainList;
        // Every cast below expects the view class declared for its field; a view with the right id
        // but another class throws ClassCastException instead of the missing-view error.
        RecyclerView mainList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (mainList != null) {
            id = ResourceIds.bannerLayout;
            // A banner container hidden with GONE is still found, so hiding it does not trip this
            // check; only removing it from the layout does.
            ConstraintLayout bannerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout != null) {
                id = ResourceIds.bannerImage;
                ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (bannerImage != null) {
                    id = ResourceIds.scrollView;
                    // Example: if scrollView is missing, lookups one to three succeed, this one
                    // returns null, and the chain skips the remaining twenty-one lookups straight
                    // to the exception.
                    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                    if (scrollView != null) {
                        id = ResourceIds.pageIndicator;
                        DotsIndicator pageIndicator = (DotsIndicator) ViewBindings.findChildViewById(rootView, id);
                        if (pageIndicator != null) {
                            id = ResourceIds.headerText;
                            // headerText is the sixth lookup; a missing header is reported only
                            // after the banner, scroll and indicator lookups all succeeded.
                            TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (headerText != null) {
                                id = ResourceIds.sectionLayout;
                                // sectionLayout must be a ConstraintLayout and is checked before
                                // the four section texts.
                                ConstraintLayout sectionLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (sectionLayout != null) {
                                    id = ResourceIds.sectionTitle;
                                    // The four section texts are distinct TextView fields; bind
                                    // checks only that each exists, not its text or visibility.
                                    TextView sectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (sectionTitle != null) {
                                        id = ResourceIds.sectionSubtitle;
                                        TextView sectionSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (sectionSubtitle != null) {
                                            id = ResourceIds.sectionAction;
                                            TextView sectionAction = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (sectionAction != null) {
                                                id = ResourceIds.sectionMore;
                                                // sectionMore is the eleventh lookup and the last of
                                                // the section group before divider.
                                                TextView sectionMore = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (sectionMore != null) {
                                                    id = ResourceIds.divider;
                                                    // No cast here, unlike every other lookup in this
                                                    // method, because the field type is View.
                                                    View divider = ViewBindings.findChildViewById(rootView, id);
                                                    if (divider != null) {
                                                        id = ResourceIds.leftArrow;
                                                        // Lookups thirteen and fourteen; either arrow
                                                        // missing leaves id at that arrow's own id.
                                                        ImageView leftArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (leftArrow != null) {
                                                            id = ResourceIds.rightArrow;
                                                            ImageView rightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (rightArrow != null) {
                                                                id = ResourceIds.previewList;
                                                                RecyclerView previewList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                if (previewList != null) {
                                                                    id = ResourceIds.previewTitle;
                                                                    TextView previewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (previewTitle != null) {
                                                                        id = ResourceIds.previewRow;
                                                                        // Fails with ClassCastException if the previewRow
                                                                        // view is another layout type, such as a
                                                                        // ConstraintLayout.
                                                                        LinearLayout previewRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (previewRow != null) {
                                                                            id = ResourceIds.previewIconOne;
                                                                            // The three preview icons are looked up by three
                                                                            // separate ids, so each must exist on its own; a
                                                                            // layout with only two fails at previewIconThree.
                                                                            ImageView previewIconOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (previewIconOne != null) {
                                                                                id = ResourceIds.previewIconTwo;
                                                                                ImageView previewIconTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (previewIconTwo != null) {
                                                                                    id = ResourceIds.previewIconThree;
                                                                                    // A null here reports previewIconThree even though
                                                                                    // the two earlier icons were found.
                                                                                    ImageView previewIconThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (previewIconThree != null) {
                                                                                        id = ResourceIds.badgeRow;
                                                                                        LinearLayout badgeRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (badgeRow != null) {
                                                                                            id = ResourceIds.badgeIconOne;
                                                                                            // Likewise both badge icons are required; a missing
                                                                                            // badgeIconTwo leaves id at
                                                                                            // ResourceIds.badgeIconTwo.
                                                                                            ImageView badgeIconOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (badgeIconOne != null) {
                                                                                                id = ResourceIds.badgeIconTwo;
                                                                                                ImageView badgeIconTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (badgeIconTwo != null) {
                                                                                                    id = ResourceIds.badgeText;
                                                                                                    TextView badgeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (badgeText != null) {
                                                                                                        id = ResourceIds.badgeCount;
                                                                                                        // Last lookup; reaching the constructor means all
                                                                                                        // twenty-five views were found.
                                                                                                        TextView badgeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (badgeCount != null) {
                                                                                                            // Casting the root needs rootView to be a
                                                                                                            // ConstraintLayout, else ClassCastException.
                                                                                                            return new HomeScreenBinding(
                                                                                                                    (ConstraintLayout) rootView,
                                                                                                                    mainList,
                                                                                                                    bannerLayout,
                                                                                                                    bannerImage,
                                                                                                                    scrollView,
                                                                                                                    pageIndicator,
                                                                                                                    headerText,
                                                                                                                    sectionLayout,
                                                                                                                    sectionTitle,
                                                                                                                    sectionSubtitle,
                                                                                                                    sectionAction,
                                                                                                                    sectionMore,
                                                                                                                    divider,
                                                                                                                    leftArrow,
                                                                                                                    rightArrow,
                                                                                                                    previewList,
                                                                                                                    previewTitle,
                                                                                                                    previewRow,
                                                                                                                    previewIconOne,
                                                                                                                    previewIconTwo,
                                                                                                                    previewIconThree,
                                                                                                                    badgeRow,
                                                                                                                    badgeIconOne,
                                                                                                                    badgeIconTwo,
                                                                                                                    badgeText,
                                                                                                                    badgeCount
                                                                                                            );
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
        // getResourceName turns the stored id into its full resource name for the message; the
        // thrown type is NullPointerException, which callers catching missing-view failures must
        // expect.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
