/*
 * Stand-in for the custom QR generator library (com.github.alexzhirkevich:custom-qr-generator), which
 * no registry here serves. Only the members that the app calls, written from its callers; the QR
 * matrix comes from ZXing core (com.google.zxing:core).
 */
package com.github.alexzhirkevich.customqrgenerator.style

import androidx.annotation.ColorInt

/** A 0xAARRGGBB value as a colour int. */
@ColorInt
fun Color(argb: Long): Int = (argb and 0xFFFFFFFFL).toInt()

/** A 0xAARRGGBB value as a colour int. */
@ColorInt
fun Long.toColor(): Int = Color(this)
