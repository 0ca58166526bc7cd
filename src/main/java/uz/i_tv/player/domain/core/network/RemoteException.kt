/*
 * Base remote error with optional HTTP status code and message, both defaulting null.
 */
package uz.i_tv.player.domain.core.network

open class RemoteException(
    val code: Int? = null,
    override val message: String? = null,
) : Exception(message)
