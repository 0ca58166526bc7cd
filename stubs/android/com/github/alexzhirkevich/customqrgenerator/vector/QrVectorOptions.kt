/*
 * Stand-in for the custom QR generator library (com.github.alexzhirkevich:custom-qr-generator), which
 * no registry here serves. Only the members that the app calls, written from its callers; the QR
 * matrix comes from ZXing core (com.google.zxing:core).
 */
package com.github.alexzhirkevich.customqrgenerator.vector

import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorColor

/** Drawing options of [QrCodeDrawable]: the colour of the dark modules (black unless set). */
class QrVectorOptions internal constructor(val dark: QrVectorColor)

/** Receiver of [createQrVectorOptions]. */
interface QrVectorOptionsBuilderScope {
    fun colors(block: QrVectorColorsBuilderScope.() -> Unit)
}

/** Receiver of [QrVectorOptionsBuilderScope.colors]. */
interface QrVectorColorsBuilderScope {
    var dark: QrVectorColor
}

/** Builds [QrVectorOptions] with the DSL: `createQrVectorOptions { colors { dark = … } }`. */
fun createQrVectorOptions(block: QrVectorOptionsBuilderScope.() -> Unit): QrVectorOptions {
    val colors = object : QrVectorColorsBuilderScope {
        override var dark: QrVectorColor = QrVectorColor.Solid(0xFF000000L.toInt())
    }
    object : QrVectorOptionsBuilderScope {
        override fun colors(block: QrVectorColorsBuilderScope.() -> Unit) = colors.block()
    }.block()
    return QrVectorOptions(colors.dark)
}
