/*
 * Collects optional overrides for a MediaInfo and writes them onto an existing instance. Each
 * field starts as null, and applyTo copies only the non-null ones through a MediaInfoEditor, so
 * unset fields leave the target's current values in place. The nested MetadataSettings is applied
 * to the MediaInfo's metadata, which is created first if it is missing. MediaStatusUpdater calls
 * applyTo, and MediaTracksManager reads the track list through getMediaTracks.
 */
package cast.media.session;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.TextTrackStyle;
import com.google.android.gms.cast.VastAdsRequest;

import java.util.List;

import org.json.JSONObject;

public class MediaInfoSettings {
    
    /**
     * Initialised eagerly, so the metadata branch of applyTo runs unless this field has been set
     * to null.
     */
    private MetadataSettings metadata = new MetadataSettings();
    
    /**
     * Boxed types let null mean "not set", which stays distinct from a real value of 0.
     */
    private Integer streamType;
    private Long streamDuration;
    private Long seekPosition;
    private VastAdsRequest vastAdsRequest;
    private String mediaId;
    private List breaks;
    private List activeTrackIds;
    private List mediaTracks;
    private TextTrackStyle textTrackStyle;
    private JSONObject customData;
    private String entity;
    private String contentType;
    private String mediaInfoContentId;

	/**
	 * Returns the media tracks.
	 * 
	 * @return media tracks
	 */
	public List getMediaTracks() {
		// May be null when no tracks were set; MediaTracksManager.getTracks turns that case into
		// an empty list.
		return mediaTracks;
	}
	
	final void applyTo(MediaInfo mediaInfo) {
	    MediaInfoEditor editor = new MediaInfoEditor(mediaInfo);
        
        // MediaInfoEditor.setContentId throws IllegalArgumentException on null, and the null check
        // here keeps that from happening.
        final String mediaInfoContentId = this.mediaInfoContentId;
        if (mediaInfoContentId != null) {
            editor.setContentId(mediaInfoContentId);
        }
        
        final Integer streamType = this.streamType;
        if (streamType != null) {
            editor.setStreamType(streamType);
        }
        
        final String contentType = this.contentType;
        if (contentType != null) {
            editor.setContentType(contentType);
        }
        
        if (metadata != null) {
            // A MediaInfo with no metadata is first given a new MediaMetadata through the editor.
            // o1 is then read again to get the object that MetadataSettings changes in place.
            if (mediaInfo.o1() == null) {
                editor.setMetadata(new MediaMetadata());
            }
            final MediaMetadata mediaMetadata = mediaInfo.o1();
            h7.i_2.j(mediaMetadata);
            h7.i_2.j(metadata);
            metadata.applyTo(mediaMetadata);
        }
        
        final Long streamDuration = this.streamDuration;
        if (streamDuration != null) {
            editor.setStreamDuration(streamDuration);
        }
        
        final List mediaTracks = this.mediaTracks;
        if (mediaTracks != null) {
            editor.setMediaTracks(mediaTracks);
        }
        
        final Long streamDuration2 = this.streamDuration;
        if (streamDuration2 != null) {
            editor.setStreamDuration(streamDuration2);
        }
        
        final List mediaTracks2 = this.mediaTracks;
        if (mediaTracks2 != null) {
            editor.setMediaTracks(mediaTracks2);
        }
        
        final TextTrackStyle textTrackStyle = this.textTrackStyle;
        if (textTrackStyle != null) {
            editor.setTextTrackStyle(textTrackStyle);
        }
        
        final JSONObject customData = this.customData;
        if (customData != null) {
            editor.setCustomData(customData);
        }
        
        final List breaks = this.breaks;
        if (breaks != null) {
            editor.setBreaks(breaks);
        }
        
        final List activeTrackIds = this.activeTrackIds;
        if (activeTrackIds != null) {
            editor.setActiveTrackIds(activeTrackIds);
        }
        
        final String entity = this.entity;
        if (entity != null) {
            editor.setEntity(entity);
        }
        
        final VastAdsRequest vastAdsRequest = this.vastAdsRequest;
        if (vastAdsRequest != null) {
            editor.setVastAdsRequest(vastAdsRequest);
        }
        
        final Long seekPosition = this.seekPosition;
        if (seekPosition != null) {
            editor.setSeekPosition(seekPosition);
        }
        
        final String mediaId = this.mediaId;
        if (mediaId != null) {
            editor.setMediaId(mediaId);
        }
	}

}
