/*
 * Passes a previous-item result to callCollectVideoUrl with its flag set to true.
 */
package uz.i_tv.player.tv.player.serial

import uz.i_tv.player.data.response.Result

private fun SerialsPlayerActivity.onPrevResult(result: Result) {
    callCollectVideoUrl(result, true)
}
