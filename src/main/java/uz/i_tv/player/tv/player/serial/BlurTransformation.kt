package uz.i_tv.player.tv.player.serial

import android.content.Context
import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Blurs an episode picture in spoiler mode, with the arguments of coil 1's BlurTransformation
 * (which coil 2 no longer has): the picture is shrunk by [sampling] and by [radius], then drawn
 * back at its size with filtering, which smears its details.
 */
class BlurTransformation(
    @Suppress("unused") private val context: Context,
    private val radius: Float,
    private val sampling: Float,
) : Transformation {

    override val cacheKey: String = "${javaClass.name}-$radius-$sampling"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val factor = max(sampling * radius, 1f)
        val small = Bitmap.createScaledBitmap(
            input,
            max((input.width / factor).roundToInt(), 1),
            max((input.height / factor).roundToInt(), 1),
            true
        )
        return Bitmap.createScaledBitmap(small, input.width, input.height, true)
    }
}
