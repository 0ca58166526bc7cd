/*
 * Binds collectVideoUrl of one SerialsPlayerActivity as a two-argument function value that calls
 * it with a single result.
 */
package uz.i_tv.player.tv.player.serial

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.AdaptedFunctionReference
import uz.i_tv.player.data.response.Result

// Reference to collectVideoUrl(result) using the default value of its second parameter
class OnCreateResultReference(receiver: Any?) :
    AdaptedFunctionReference(
        2,
        receiver,
        SerialsPlayerActivity::class.java,
        "collectVideoUrl",
        "collectVideoUrl(Luz/i_tv/player/data/response/Result;Z)V",
        4
    ), Function2<Any?, Any?, Any?> {
    /**
     * The second argument is ignored; a receiver that is not the activity, or a first argument
     * that is not a Result, throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (receiver as SerialsPlayerActivity).collectVideoUrl(p1 as Result<*>)
        return Unit
    }
}
