/*
 * Remote error with an optional code, distinct from Kotlin's own NullPointerException.
 */
package uz.i_tv.player.domain.core.network

class NullPointerException(
    code: Int? = null
) : RemoteException(code)
