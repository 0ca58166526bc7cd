/*
 * Records which track in each media group is chosen and produces a label for it. init copies the
 * groups, keeps the overrides that match them, then builds a matrix of named, checkable cells with
 * one row per group and one cell per track. A cell is checked when its group's override lists that
 * track's index. getSelectedTrackName reads this state, so its answer reflects the most recent
 * init, which replaces the group list, override map and matrix together.
 */
package uz.i_tv.player.domain.media3;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;
import androidx.media3.ui.DefaultTrackNameProvider;
import androidx.media3.ui.TrackNameProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.media3.common.util.Assertions;

public class TrackUtil {

    private final List<Tracks.Group> trackGroups;
    private final Map<TrackGroup, TrackSelectionOverride> overrides;
    private final Context context;
    /**
     * Null until an init call with at least one group; row i always belongs to trackGroups.get(i),
     * and cell j of that row to track j.
     */
    @Nullable private CheckedTrack[][] trackMatrix;
    /**
     * Starts false and is passed to filterOverrides by init, so init keeps at most one override.
     */
    private boolean allowMultipleOverrides;
    private boolean allowAdaptiveSelections;
    private boolean isDisabled;
    private TrackNameProvider trackNameProvider;

    public TrackUtil(Context context) {
        this.context = context;
        trackGroups = new ArrayList<>();
        overrides = new HashMap<>();
        // Built from the context's resources; it turns each track's Format into the text stored in
        // that track's CheckedTrack.
        trackNameProvider = new DefaultTrackNameProvider(context.getResources());
    }

    /**
     * Keeps the overrides that apply to the given track groups.
     *
     * @param overrides The overrides to filter. If {@code allowMultipleOverridesOnSameTrackGroup}
     *     is false only the first matching override is kept.
     */
    public static Map<TrackGroup, TrackSelectionOverride> filterOverrides(Map<TrackGroup, TrackSelectionOverride> overrides,
                                                                         List<Tracks.Group> trackGroups,
                                                                         boolean allowMultipleOverridesOnSameTrackGroup) {
        // The result is keyed by each override's own mediaTrackGroup and filled in trackGroups
        // order. With the flag false, groups A, B and C with overrides for B and C keep only B,
        // because by the time C is tested the map is no longer empty. Groups with no override and
        // overrides for groups not in the list are dropped.
        Map<TrackGroup, TrackSelectionOverride> filterOverrides = new HashMap<>();
        for (int i = 0; i < trackGroups.size(); i++) {
            Tracks.Group trackGroup = trackGroups.get(i);
            @Nullable TrackSelectionOverride override = overrides.get(trackGroup.getMediaTrackGroup());
            if (override != null
                    && (allowMultipleOverridesOnSameTrackGroup || filterOverrides.isEmpty())) {
                filterOverrides.put(override.mediaTrackGroup, override);
            }
        }
        return filterOverrides;
    }

    private void updateViewStates() {

        // Relies on the rows of trackMatrix matching trackGroups by index, which updateViews sets
        // up just before calling this.
        for (int groupIndex = 0; groupIndex < trackMatrix.length; groupIndex++) {
            TrackSelectionOverride override = overrides.get(trackGroups.get(groupIndex).getMediaTrackGroup());
            for (int trackIndex = 0; trackIndex < trackMatrix[groupIndex].length; trackIndex++) {
                if (override != null) {
                    // The tag holds the TrackInfo stored by updateViews, and checkNotNull throws
                    // if it is null. An override listing only index 1 on a three-track group
                    // checks just the middle cell.
                    TrackInfo trackInfo = (TrackInfo) Assertions.checkNotNull(trackMatrix[groupIndex][trackIndex].tag);
                    trackMatrix[groupIndex][trackIndex]
                            .setChecked(
                                    override.trackIndices.contains(trackInfo.trackIndex));
                } else {
                    trackMatrix[groupIndex][trackIndex].setChecked(false);
                }
            }
        }
    }

    private void updateViews() {
        // With no groups, the method returns early and leaves any matrix from an earlier call in
        // place.
        if (trackGroups.isEmpty()) {
            return;
        }
        trackMatrix = new CheckedTrack[trackGroups.size()][];
        for (int groupIndex = 0; groupIndex < trackGroups.size(); groupIndex++) {
            Tracks.Group trackGroup = trackGroups.get(groupIndex);
            trackMatrix[groupIndex] = new CheckedTrack[trackGroup.length];
            // Each TrackInfo pairs the group with one index, so the cell's tag can give back both
            // the track's Format and its index later.
            TrackInfo[] trackInfos = new TrackInfo[trackGroup.length];
            for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
                trackInfos[trackIndex] = new TrackInfo(trackGroup, trackIndex);
            }
            for (int trackIndex = 0; trackIndex < trackInfos.length; trackIndex++) {
                // Every cell starts unchecked; updateViewStates sets the real checked state once
                // all rows exist.
                CheckedTrack track = new CheckedTrack(trackNameProvider.getTrackName(trackInfos[trackIndex].getFormat()), trackInfos[trackIndex], false);
                trackMatrix[groupIndex][trackIndex] = track;
            }
        }
        updateViewStates();
    }

    public String getSelectedTrackName(){
        // Returns "0" when disabled and "1" when no override survived filtering; otherwise it
        // returns a checked track's text. Overrides can only be non-empty if init received at
        // least one group, so the matrix has been built by then.
        if (isDisabled) {
            return "0";
        }else if (overrides.isEmpty()) {
            return "1";
        } else {
            String selectedTrackName = "";
            for (int groupIndex = 0; groupIndex < trackMatrix.length; groupIndex++) {

                // The break exits only the inner loop, so the scan goes on through later groups
                // and a checked track there replaces the earlier name; with no checked cell, the
                // result stays the empty string.
                for (int trackIndex = 0; trackIndex < trackMatrix[groupIndex].length; trackIndex++) {
                    if (trackMatrix[groupIndex][trackIndex].isChecked) {
                        selectedTrackName = trackMatrix[groupIndex][trackIndex].text;
                        break;
                    }
                }

            }
            return selectedTrackName;
        }
    }

    /**
     * Initializes the track matrix with the given track groups and overrides.
     * @param trackGroups The track groups.
     * @param isDisabled Whether the track selection should be shown as disabled.
     * @param overrides The {@link TrackSelectionOverride overrides} to apply.
     */
    public void init(List<Tracks.Group> trackGroups, boolean isDisabled,
                 Map<TrackGroup, TrackSelectionOverride> overrides) {
        // Both collections are cleared and refilled, not replaced, so the final fields keep their
        // identity. Filtering must use the new groups, and updateViews must run last so the matrix
        // is rebuilt from them.
        this.isDisabled = isDisabled;
        this.trackGroups.clear();
        this.trackGroups.addAll(trackGroups);
        this.overrides.clear();
        this.overrides.putAll(filterOverrides(overrides, trackGroups, allowMultipleOverrides));
        updateViews();
    }

    /**
     * Ties a track index to its group, so a cell can read back its Format and be matched against
     * an override's trackIndices.
     */
    private static final class TrackInfo {

        public final Tracks.Group trackGroup;
        public final int trackIndex;

        public TrackInfo(Tracks.Group trackGroup, int trackIndex) {
            this.trackGroup = trackGroup;
            this.trackIndex =trackIndex;
        }
        public Format getFormat() {
            return trackGroup.getTrackFormat(trackIndex);
        }

    }
    /**
     * The mutable state of one matrix cell: display label, TrackInfo tag and checked flag, the
     * flag being the one read by getSelectedTrackName.
     */
    private static final class CheckedTrack {
        public String text;
        public Object tag;
        public boolean isChecked;

        public CheckedTrack(String text, Object tag, boolean isChecked) {
            this.text = text;
            this.tag = tag;
            this.isChecked = isChecked;
        }

        public Object getTag() {
            return tag;
        }

        public String getText() {
            return text;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setTag(Object tag) {
            this.tag = tag;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
