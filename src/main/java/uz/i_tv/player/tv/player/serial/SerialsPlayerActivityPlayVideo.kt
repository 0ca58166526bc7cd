package uz.i_tv.player.tv.player.serial

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.media3.common.k_2
import ui.screen.show

private fun SerialsPlayerActivity.playMediaStream(mediaStream: k_2, startPosition: Long?) {
    // Restarts the watched-time count for each new stream.
    watchedTimeInSeconds = 0L
    // Without a start position the player's "unset" time is passed
    player.q0(mediaStream, startPosition ?: -9223372036854775807L)
    player.c0(isAutoPlay)
    player.i()
    // Show the toDefaultPosition button for 17 seconds when resuming after five minutes or more
    if ((startPosition ?: 0) >= 300000L) {
        controllerBinding.toDefaultPosition.show()
        controllerBinding.toDefaultPosition.setOnClickListener {
            player.K()
            controllerBinding.toDefaultPosition.visibility = View.GONE
        }
        continueButtonVisibilityHandler = Handler((Looper.getMainLooper()))
        continueButtonVisibilityRunnable = Runnable {
            controllerBinding.toDefaultPosition.visibility = View.GONE
        }
        // A click on the button hides it at once; otherwise this runnable hides it after the
        // delay.
        continueButtonVisibilityHandler.postDelayed(continueButtonVisibilityRunnable, 17000L)
    }
}
