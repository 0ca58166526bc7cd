package uz.i_tv.player.domain.media3

import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.ui.PlayerView
import java.util.Locale

/*
 * Helpers of the players and their settings dialogs. A track index counts the supported groups of
 * one type (C.TRACK_TYPE_AUDIO = 1, C.TRACK_TYPE_TEXT = 3) in the player's order, as the dialogs
 * list them; -1, or any index past them, is the "disable" entry.
 */

private fun Player.groupsOf(trackType: Int): List<Tracks.Group> =
    currentTracks.groups.filter { it.type == trackType && it.isSupported }

/**
 * The name a track list shows: "720p" for video, otherwise the label and the language of the
 * group's first format, or the position counted from 1 when the stream names neither.
 */
fun TrackGroup.getNameWithLabel(trackType: Int, index: Int): String {
    val format = getFormat(0)
    if (trackType == C.TRACK_TYPE_VIDEO && format.height > 0) return "${format.height}p"
    val language = format.language?.takeIf { it.isNotEmpty() && it != C.LANGUAGE_UNDETERMINED }
        ?.let { Locale.forLanguageTag(it).displayLanguage }
    return listOfNotNull(format.label, language).distinct().joinToString(" - ").ifEmpty { "${index + 1}" }
}

/** Plays the group at [index] of [trackType], or turns the type off for -1. */
fun Player.switchTrack(trackType: Int, index: Int) {
    val groups = groupsOf(trackType)
    val builder = trackSelectionParameters.buildUpon()
    if (index in groups.indices) {
        builder.setTrackTypeDisabled(trackType, false)
            .setOverrideForType(TrackSelectionOverride(groups[index].mediaTrackGroup, 0))
    } else {
        builder.setTrackTypeDisabled(trackType, true)
    }
    trackSelectionParameters = builder.build()
}

private fun Player.selectedName(trackType: Int): String {
    val groups = groupsOf(trackType)
    val index = groups.indexOfFirst { it.isSelected }
    return if (index == -1) "" else groups[index].mediaTrackGroup.getNameWithLabel(trackType, index)
}

/** The playing audio track's name, "" when none plays. */
fun Player.getSelectedAudioName(): String = selectedName(C.TRACK_TYPE_AUDIO)

/** The shown subtitle's name, "" when subtitles are off. */
fun Player.getSelectedSubtitleName(): String = selectedName(C.TRACK_TYPE_TEXT)

/** The name of the subtitle at [position], null for the "disable" entry. */
fun Player.getSubtitleName(position: Int): String? =
    groupsOf(C.TRACK_TYPE_TEXT).getOrNull(position)?.mediaTrackGroup?.getNameWithLabel(C.TRACK_TYPE_TEXT, position)

/** The position of the subtitle called [name], -1 when there is none (or [name] is null). */
fun Player.indexOfSubtitle(name: String?): Int =
    groupsOf(C.TRACK_TYPE_TEXT).indices.firstOrNull { getSubtitleName(it) == name } ?: -1

/**
 * Moves to [positionMs], ahead of the current position. [fromScrub] is false for a key press; both
 * seek the same way.
 */
fun Player.seekForward(positionMs: Long, fromScrub: Boolean = true) = seekTo(positionMs)

/** Moves back to [positionMs]; [fromScrub] as in [seekForward]. */
fun Player.seekBack(positionMs: Long, fromScrub: Boolean = true) = seekTo(positionMs)

/** Pauses a playing player and resumes a paused one. */
fun PlayerView.togglePlayPause() {
    val player = player ?: return
    if (player.isPlaying) player.pause() else player.play()
}
