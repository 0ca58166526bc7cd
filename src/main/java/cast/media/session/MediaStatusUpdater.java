/*
 * Holds pending changes to a media status and writes them onto a MediaStatus in applyStatus. The
 * nested MediaInfoSettings is applied to the status's MediaInfo when there is one. Then
 * MediaTracksManager writes the active track ids, and each non-null scalar field goes through a
 * MediaStatusEditor. Status flags are rebuilt from the current flags plus per-flag overrides, and
 * a live seekable range can be shifted by the time elapsed since lastUpdateTimeMillis.
 */
package cast.media.session;

import com.google.android.gms.cast.AdBreakStatus;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLiveSeekableRange;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.VideoInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class MediaStatusUpdater {

    private static final x6.b_2 LOG = new x6.b_2("MediaQueueManager");
    
    private MediaInfoSettings mediaInfo = new MediaInfoSettings();
    private Double playbackRate;
    private Integer loadingItemId;
    private Integer idleReason;
    private Long streamPosition;
    /**
     * Maps a flag bit mask (Long) to whether that mask should be set (Boolean). Flags without an
     * entry keep their current state.
     */
    private final Map flagOverrides = new HashMap();
    private Integer currentItemId;
    private JSONObject customData;
    private Integer queueRepeatMode;
    
    /**
     * Built with this instance so that it can read the media tracks through getMediaInfo.
     */
    private final MediaTracksManager tracksModifier = new MediaTracksManager(this);
    
    private Boolean autoplay;
    private MediaLiveSeekableRange liveSeekableRange;
    
    /**
     * Base time for shifting the live seekable range; applyStatus subtracts it from a newly read
     * time value.
     */
    private long lastUpdateTimeMillis;
    private VideoInfo videoInfo;
    private AdBreakStatus breakStatus;
    
    public MediaInfoSettings getMediaInfo()
    {
        return mediaInfo;
    }
    
    public MediaTracksManager getTracksModifier()
    {
        return tracksModifier;
    }
    
    final void applyStatus(MediaStatus mediaStatus) {
        MediaStatusEditor editor = new MediaStatusEditor(mediaStatus);
        
        // The media info is edited only when the status already carries one; none is created here.
        if (mediaInfo != null) {
            final MediaInfo mediaInfo = mediaStatus.n1();
            if (mediaInfo != null) {
                h7.i_2.j(this.mediaInfo);
                this.mediaInfo.applyTo(mediaInfo);
            }
        }
        
        // Active track ids are written on every call, even when nothing about the tracks has
        // changed.
        tracksModifier.applyTo(mediaStatus);
        
        final Double playbackRate = this.playbackRate;
        if (playbackRate != null) {
            editor.setPlaybackRate(playbackRate);
        }
        
        final Integer currentItemId = this.currentItemId;
        if (currentItemId != null) {
            editor.setCurrentItemId(currentItemId);
        }
        
        final Integer loadingItemId = this.loadingItemId;
        if (loadingItemId != null) {
            editor.setLoadingItemId(loadingItemId);
        }
        
        final Long streamPosition = this.streamPosition;
        if (streamPosition != null) {
            editor.setStreamPosition(streamPosition);
        }
        
        // Starts from the status's current flags. Each override ORs its mask in when true and
        // clears it with AND NOT when false. Example: flags 0b0101 with overrides {0b0010: true,
        // 0b0001: false} give 0b0111 and then 0b0110. If two masks share bits, the result depends
        // on HashMap iteration order.
        long statusFlags = mediaStatus.v1();
        for(Map.Entry entry : (Set<Map.Entry>) flagOverrides.entrySet()) {
            final long flag = (long) entry.getKey();
            final boolean value = (boolean) entry.getValue();
            
            if (Boolean.valueOf(value).booleanValue()) {
                statusFlags |= flag;
            } else {
                statusFlags &= ~flag;
            }
        }
        editor.setStatusFlags(statusFlags);
        
        final Integer idleReason = this.idleReason;
        if (idleReason != null) {
            editor.setIdleReason(idleReason);
        }
        
        final Integer queueRepeatMode = this.queueRepeatMode;
        if (queueRepeatMode != null) {
            editor.setQueueRepeatMode(queueRepeatMode);
        }
        
        final JSONObject customData = this.customData;
        if (customData != null) {
            editor.setCustomData(customData);
        }
        
        final Boolean autoplay = this.autoplay;
        if (autoplay != null) {
            editor.setAutoplay(autoplay);
        }
        
        final AdBreakStatus breakStatus = this.breakStatus;
        if (breakStatus != null) {
            editor.setBreakStatus(breakStatus);
        }
        
        final VideoInfo videoInfo = this.videoInfo;
        if (videoInfo != null) {
            editor.setVideoInfo(videoInfo);
        }
        
        MediaLiveSeekableRange liveSeekableRange = this.liveSeekableRange;
        if (liveSeekableRange != null) {
            // When w0 is true, the start is advanced by the elapsed time, and so is the end unless
            // v0 is true; the start is then capped at the end. Example: start 1000, end 5000, 3000
            // ms elapsed and v0 false gives 4000 and 8000. With v0 true and 6000 ms elapsed, the
            // start of 7000 is capped to 5000.
            if (liveSeekableRange.w0()) {
                final long now = n7.h_2.d().a();
                final long timeElapsedSinceLastUpdateMillis = now - lastUpdateTimeMillis;

                long calculatedStartTimeMillis = liveSeekableRange.k0() + timeElapsedSinceLastUpdateMillis;
                long calculatedEndTimeMillis = liveSeekableRange.F();
                if (!liveSeekableRange.v0()) {
                    calculatedEndTimeMillis = calculatedEndTimeMillis + timeElapsedSinceLastUpdateMillis;
                }
                if (calculatedStartTimeMillis > calculatedEndTimeMillis) {
                    calculatedStartTimeMillis = calculatedEndTimeMillis;
                }
                // Only the local variable is replaced, so the stored field keeps its base values
                // and each call shifts them by the full time elapsed since lastUpdateTimeMillis.
                liveSeekableRange = new MediaLiveSeekableRange.a_2()
                        .e(calculatedStartTimeMillis)
                        .b(calculatedEndTimeMillis)
                        .d(liveSeekableRange.w0())
                        .c(liveSeekableRange.v0())
                        .a();
            }
            
            editor.setLiveSeekableRange(liveSeekableRange);
        }
    }
    
}
