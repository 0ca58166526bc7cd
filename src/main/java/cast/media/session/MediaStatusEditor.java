package cast.media.session;

import com.google.android.gms.cast.AdBreakStatus;
import com.google.android.gms.cast.MediaLiveSeekableRange;
import com.google.android.gms.cast.MediaQueueData;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.VideoInfo;

import java.util.List;

import org.json.JSONObject;

/**
 * Wraps one MediaStatus. Each setter passes its argument through x1() and returns this, so calls
 * chain. Setters taking primitives cannot be given null, so callers holding boxed values must
 * check first, as MediaStatusUpdater does.
 */
public class MediaStatusEditor {
    
    private final MediaStatus status;

    public MediaStatusEditor(MediaStatus status) {
        this.status = status;
    }
    
    /**
     * Sets the active track ids for the current playback.
     *
     * @param activeTrackIds an array of active track ids
     */
    public MediaStatusEditor setActiveTrackIds(long[] activeTrackIds) {
        // Takes a primitive array. MediaTracksManager.applyTo calls this with ids taken from its
        // sorted set.
        status.x1().a(activeTrackIds);
        return this;
    }
    
    /**
     * Sets the info about the ad break.
     * @param breakStatus the ad break info
     */
    public MediaStatusEditor setBreakStatus(AdBreakStatus breakStatus) {
        status.x1().b(breakStatus);
        return this;
    }
    
    /**
     * Sets the number of items in the queue.
     * @param queueItemCount the queue item count
     */
    public MediaStatusEditor setQueueItemCount(int queueItemCount) {
        status.x1().c(queueItemCount);
        return this;
    }
    
    /**
     * Sets custom json data for the status.
     * @param jsonObject the custom data
     */
    public MediaStatusEditor setCustomData(JSONObject jsonObject) {
        status.x1().d(jsonObject);
        return this;
    }
    
    /**
     * Sets the <b>loadingItemId</b>.
     * @param loadingItemId the loading item id
     */
    public MediaStatusEditor setLoadingItemId(int loadingItemId) {
        status.x1().e(loadingItemId);
        return this;
    }
    
    /**
     * Sets whether autoplay is enabled for the current item.
     * @param autoplay whether autoplay is enabled for the current item
     */
    public MediaStatusEditor setAutoplay(boolean autoplay) {
        status.x1().f(autoplay);
        return this;
    }
    
    /**
     * Sets the {@link MediaLiveSeekableRange}.
     */
    public MediaStatusEditor setLiveSeekableRange(MediaLiveSeekableRange range) {
        // MediaStatusUpdater may pass a shifted copy here instead of its stored range.
        status.x1().g(range);
        return this;
    }
    
    /**
     * Sets the idle reason.
     * 
     * @param idleReason the idle reason
     */
    public MediaStatusEditor setIdleReason(int idleReason) {
        status.x1().h(idleReason);
        return this;
    }
    
    /**
     * Sets the play back rate of the media.
     */
    public MediaStatusEditor setPlaybackRate(double playbackRate) {
        // No range check is made on the rate.
        status.x1().i(playbackRate);
        return this;
    }
    
    /**
     * Sets the current queue item id.
     * @param currentItemId current queue item id
     */
    public MediaStatusEditor setCurrentItemId(int currentItemId) {
        status.x1().j(currentItemId);
        return this;
    }
    
    /** Sets the {@code queueRepeatMode}. */
    public MediaStatusEditor setQueueRepeatMode(int queueRepeatMode) {
        status.x1().k(queueRepeatMode);
        return this;
    }
    
    /**
     * Sets {@code MediaQueueData}.
     */
    public MediaStatusEditor setQueueData(MediaQueueData mediaQueueData) {
        status.x1().l(mediaQueueData);
        return this;
    }

    /** Sets the current queue items. */
    public MediaStatusEditor setQueueItems(List queueItems) {
        status.x1().m(queueItems);
        return this;
    }
    
    /**
     * Sets the currently preloaded media queue item id.
     */
    public MediaStatusEditor setPreloadedItemId(int preloadedItemId) {
        status.x1().n(preloadedItemId);
        return this;
    }
    
    /**
     * Sets the stream position.
     * @param streamPosition stream position
     */
    public MediaStatusEditor setStreamPosition(long streamPosition) {
        status.x1().o(streamPosition);
        return this;
        
    }
    
    /**
     * Sets the {@code statusFlags}.
     * @param statusFlags status flags
     */
    public MediaStatusEditor setStatusFlags(long statusFlags) {
        // Takes the whole flag word and does no merging. MediaStatusUpdater merges its overrides
        // into the current flags before calling, so bits without an override survive.
        status.x1().p(statusFlags);
        return this;
    }
    
    /** Sets the {@code videoInfo}. */
    public MediaStatusEditor setVideoInfo(VideoInfo videoInfo) {
        status.x1().q(videoInfo);
        return this;
    }
    
}
