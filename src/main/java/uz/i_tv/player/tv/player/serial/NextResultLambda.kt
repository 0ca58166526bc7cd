/*
 * Passes each result to collectVideoUrl with its second argument true.
 */
package uz.i_tv.player.tv.player.serial

import uz.i_tv.player.data.response.Result

suspend fun nextResultLambda(activity: SerialsPlayerActivity, action: Result<*>) {
    activity.collectVideoUrl(action, true)
}
