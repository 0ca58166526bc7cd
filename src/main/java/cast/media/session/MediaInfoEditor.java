package cast.media.session;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.TextTrackStyle;
import com.google.android.gms.cast.VastAdsRequest;

import java.util.List;

import org.json.JSONObject;

/**
 * Wraps one MediaInfo that is fixed at construction. Every setter returns this, so calls can be
 * chained.
 */
public class MediaInfoEditor {
    
    private final MediaInfo info;

    /**
     * info is not checked here. A null info fails with NullPointerException only when a setter
     * first runs.
     */
    public MediaInfoEditor(MediaInfo info) {
        this.info = info;
    }
    
    /**
     * Sets the media info's active tracks.
     * @param activeTrackIds the active track ids
     */
    public MediaInfoEditor setActiveTrackIds(List activeTrackIds) {
        this.info.u1().a(activeTrackIds);
        return this;
    }

    /**
     * Sets information about breaks for the media instance.
     * @param breaks the breaks
     */
    public MediaInfoEditor setBreaks(List breaks) {
        this.info.u1().b(breaks);
        return this;
    }

    /**
     * Sets the content ID.
     * @param contentId the content ID.
     */
    public MediaInfoEditor setContentId(String contentId) {
        // contentId is the only value checked in this class. Null is rejected before anything is
        // written. Every other setter passes its argument on as given, null included.
        if (contentId == null) {
            throw new IllegalArgumentException("contentID cannot be null");
        }
        this.info.u1().c(contentId);
        return this;
    }

    /**
     * Sets the content type of the content to be played.
     * @param contentType the content type
     */
    public MediaInfoEditor setContentType(String contentType) {
        this.info.u1().d(contentType);
        return this;
    }

    /**
     * Sets the ID of the media.
     * @param mediaId the media ID
     */
    public MediaInfoEditor setMediaId(String mediaId) {
        this.info.u1().e(mediaId);
        return this;
    }

    /**
     * Sets the custom media data.
     * @param customData custom data
     */
    public MediaInfoEditor setCustomData(JSONObject customData) {
        this.info.u1().f(customData);
        return this;
    }

    /**
     * Sets the entity id.
     * @param entity the entity id
     */
    public MediaInfoEditor setEntity(String entity) {
        this.info.u1().g(entity);
        return this;
    }

    /**
     * Sets the available media tracks
     * @param tracks the tracks
     */
    public MediaInfoEditor setMediaTracks(List tracks) {
        this.info.u1().h(tracks);
        return this;
    }

    /**
     * Sets the metadata related to this media instance.
     * @param metadata the metadata
     */
    public MediaInfoEditor setMetadata(MediaMetadata metadata) {
        this.info.u1().i(metadata);
        return this;
    }

    /**
     * Sets the initial media playback position.
     * @param seekPosition the seek position
     */
    public MediaInfoEditor setSeekPosition(long seekPosition) {
        // Takes a primitive long, so a caller holding a null Long gets a NullPointerException from
        // unboxing before this runs. No range check is made.
        this.info.u1().j(seekPosition);
        return this;
    }

    /**
     * Sets the content duration.
     * @param streamDuration the stream duration
     */
    public MediaInfoEditor setStreamDuration(long streamDuration) {
        // Primitive long as well: boxed callers must check for null first. Negative values are
        // passed on unchanged.
        this.info.u1().k(streamDuration);
        return this;
    }

    /**
     * Sets the stream type.
     * @param streamType the stream type
     */
    public MediaInfoEditor setStreamType(int streamType) {
        // Primitive int. A null Integer fails at the call site, not here.
        this.info.u1().l(streamType);
        return this;
    }

    /**
     * Sets the text track style.
     * @param textTrackStyle the text track style
     */
    public MediaInfoEditor setTextTrackStyle(TextTrackStyle textTrackStyle) {
        this.info.u1().m(textTrackStyle);
        return this;
    }

    /**
     * Sets a VAST ads request.
     * @param vastAdsRequest the VAST ads request
     */
    public MediaInfoEditor setVastAdsRequest(VastAdsRequest vastAdsRequest) {
        this.info.u1().n(vastAdsRequest);
        return this;
    }

}
