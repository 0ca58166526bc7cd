/*
 * Stand-in for the custom QR generator library (com.github.alexzhirkevich:custom-qr-generator), which
 * no registry here serves. Only the members that the app calls, written from its callers; the QR
 * matrix comes from ZXing core (com.google.zxing:core).
 */
package com.github.alexzhirkevich.customqrgenerator

/** What a QR code holds; [encode] gives the text that goes into the code. */
sealed interface QrData {
    fun encode(): String

    /** Plain text. */
    data class Text(val value: String) : QrData {
        override fun encode(): String = value
    }

    /** A link. */
    data class Url(val url: String) : QrData {
        override fun encode(): String = url
    }
}
