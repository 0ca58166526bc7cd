/*
 * Stand-in for the custom QR generator library (com.github.alexzhirkevich:custom-qr-generator), which
 * no registry here serves. Only the members that the app calls, written from its callers; the QR
 * matrix comes from ZXing core (com.google.zxing:core).
 */
package com.github.alexzhirkevich.customqrgenerator.vector.style

import androidx.annotation.ColorInt

/** How a part of the code is painted. */
sealed interface QrVectorColor {
    /** One colour. */
    data class Solid(@ColorInt val color: Int) : QrVectorColor
}
