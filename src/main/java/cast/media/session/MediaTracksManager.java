package cast.media.session;

import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.internal.cast_tv.zzz;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Holds the active and disabled track id sets for one MediaStatusUpdater. The available tracks are
 * read from that updater's media info settings.
 */
public class MediaTracksManager {
    
    private static final x6.b_2 LOG = new x6.b_2("MediaTracksModifier");
    
    private final Set activeTrackIds;
    private final Set disabledTrackIds;
    private final MediaStatusUpdater statusUpdater;
    
    MediaTracksManager(MediaStatusUpdater statusUpdater) {
        this.statusUpdater = statusUpdater;
        // TreeSets keep ids sorted and drop duplicates, so lists built from them come out
        // ascending with each id once. Ids must be mutually comparable, or adding them throws
        // ClassCastException.
        activeTrackIds = new TreeSet();
        disabledTrackIds = new TreeSet();
    }
    
    /**
     * Returns list of available {@code MediaTrack}s in the media instance.
     * @return list of {@code MediaTrack}s
     */
    public List getTracks()
    {
        // Never returns null: a new empty list when there are no settings or no tracks. Otherwise
        // it returns the settings' own list, not a copy.
        final MediaInfoSettings mediaInfoSettings = statusUpdater.getMediaInfo();
        if (mediaInfoSettings == null) {
            return new ArrayList();
        }
        final List mediaTracks = mediaInfoSettings.getMediaTracks();
        if (mediaTracks == null) {
            return new ArrayList();
        }
        return mediaTracks;
    }
    
    /**
     * Builds {@code zzz} with available tracks, active tracks and disabled tracks.
     */
    public final zzz buildTracksData() {
        // The id lists are copies, so later changes to the sets do not reach a zzz that has
        // already been built.
        return new zzz(getTracks(), new ArrayList(activeTrackIds), new ArrayList(disabledTrackIds));
    }
    
    public final void applyTo(MediaStatus mediaStatus) {
        new MediaStatusEditor(mediaStatus).setActiveTrackIds(x6.a_2.g(activeTrackIds));
    }
    
    /**
     * Sets the disabled tracks for the current playback.
     *
     * @param disabledTrackIds the disabled track ids
     */
    public final void setDisabledTrackIds(List disabledTrackIds) {
        // Clearing first makes this a replace, not a merge. A null list throws
        // NullPointerException after the set has already been emptied.
        this.disabledTrackIds.clear();
        this.disabledTrackIds.addAll(disabledTrackIds);
    }

}
