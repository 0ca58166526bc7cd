/*
 * Stand-in for the custom QR generator library (com.github.alexzhirkevich:custom-qr-generator), which
 * no registry here serves. Only the members that the app calls, written from its callers; the QR
 * matrix comes from ZXing core (com.google.zxing:core).
 */
package com.github.alexzhirkevich.customqrgenerator.vector

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.github.alexzhirkevich.customqrgenerator.QrData
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorColor
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.Encoder

/** A drawable of the QR code of [data], scaled to its bounds, dark modules in the options' colour. */
@Suppress("UNUSED_PARAMETER")
fun QrCodeDrawable(
    context: Context,
    data: QrData,
    options: QrVectorOptions = createQrVectorOptions {},
): Drawable = QrMatrixDrawable(data, options)

private class QrMatrixDrawable(data: QrData, options: QrVectorOptions) : Drawable() {

    private val matrix = Encoder.encode(data.encode(), ErrorCorrectionLevel.M).matrix

    private val paint = Paint().apply {
        color = (options.dark as? QrVectorColor.Solid)?.color ?: 0xFF000000L.toInt()
        style = Paint.Style.FILL
    }

    override fun draw(canvas: Canvas) {
        val side = minOf(bounds.width(), bounds.height()).toFloat()
        // A quiet zone of two modules on each side.
        val cell = side / (matrix.width + 4)
        val left = bounds.left + (bounds.width() - side) / 2f + 2 * cell
        val top = bounds.top + (bounds.height() - side) / 2f + 2 * cell
        for (y in 0 until matrix.height) for (x in 0 until matrix.width) {
            if (matrix.get(x, y).toInt() == 1) {
                canvas.drawRect(left + x * cell, top + y * cell, left + (x + 1) * cell, top + (y + 1) * cell, paint)
            }
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
