package uz.i_tv.player.tv.player.movie

import android.os.Handler
import android.os.Looper
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import ui.screen.show

/**
 * Creates and attaches a new surface for the player, adds the media item, sets up listeners,
 * and prepares playback with the appropriate resume/continue watching overlay.
 *
 * @param mediaStream The media item containing video/audio stream.
 * @param startPosition The position (in milliseconds) from which playback should start.
 *                      If null, playback starts from the default position.
 */
internal fun MoviePlayerActivity.startPlayback(
    mediaStream: MediaItem,
    startPosition: Long?,
) {
    // A fresh surface is made on every call and inserted at index 0, behind the frame's other
    // children.
    SurfaceView(this).also { newSurfaceView ->
        newSurfaceView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        surfaceView = newSurfaceView
        player.setVideoSurfaceView(newSurfaceView)
        exoContentFrameLayout.addView(surfaceView, 0)
    }

    // C.TIME_UNSET makes the player start from the item's default position.
    player.setMediaItem(
        mediaStream,
        startPosition ?: C.TIME_UNSET
    )
    player.addListener(playerListener)
    player.prepare()

    // The button is only offered when playback starts five minutes or more in.
    if ((startPosition ?: 0L) < 300000L) return

    with(controllerBinding) {
        toDefaultPosition.show()

        // The button hides at once on click, and the later delayed hide just sets GONE again.
        toDefaultPosition.setOnClickListener {
            player.K()
            controllerBinding.toDefaultPosition.visibility = View.GONE
        }

        // The main looper is used because the runnable changes views.
        continueButtonVisibilityHandler = Handler(Looper.getMainLooper())
        continueButtonVisibilityRunnable = Runnable {
            controllerBinding.toDefaultPosition.visibility = View.GONE
        }
        // Hide the button again after 17 seconds.
        continueButtonVisibilityHandler.postDelayed(
            continueButtonVisibilityRunnable,
            17000L,
        )
    }
}
