package uz.i_tv.player.tv.ui.content.series

import android.content.Context
import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation
import kotlin.math.max

/**
 * Blurs an image for spoiler mode, as Coil 1's BlurTransformation did (Coil 2 has none): the image is
 * scaled down by [sampling], then box-blurred across [radius] pixels each way.
 */
class BlurTransformation(
    private val context: Context,
    private val radius: Float = 10f,
    private val sampling: Float = 1f,
) : Transformation {

    override val cacheKey: String = "${BlurTransformation::class.java.name}-$radius-$sampling"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val width = max(1, (input.width / sampling).toInt())
        val height = max(1, (input.height / sampling).toInt())
        val scaled = Bitmap.createScaledBitmap(input, width, height, true).copy(Bitmap.Config.ARGB_8888, true)
        val pixels = IntArray(width * height)
        scaled.getPixels(pixels, 0, width, 0, 0, width, height)
        val blurred = boxBlur(boxBlur(pixels, width, height, true), width, height, false)
        scaled.setPixels(blurred, 0, width, 0, 0, width, height)
        return scaled
    }

    private fun boxBlur(pixels: IntArray, width: Int, height: Int, horizontal: Boolean): IntArray {
        val out = IntArray(pixels.size)
        val r = max(1, radius.toInt())
        for (y in 0 until height) for (x in 0 until width) {
            var a = 0
            var red = 0
            var green = 0
            var blue = 0
            var n = 0
            for (k in -r..r) {
                val xx = if (horizontal) x + k else x
                val yy = if (horizontal) y else y + k
                if (xx !in 0 until width || yy !in 0 until height) continue
                val c = pixels[yy * width + xx]
                a += c ushr 24
                red += (c shr 16) and 0xFF
                green += (c shr 8) and 0xFF
                blue += c and 0xFF
                n++
            }
            out[y * width + x] = ((a / n) shl 24) or ((red / n) shl 16) or ((green / n) shl 8) or (blue / n)
        }
        return out
    }
}
