/*
 * Unauthorized error whose status code is always fixed to HTTP 401.
 */
package uz.i_tv.player.domain.core.network

class UnauthorizedUserException(
    override val message: String? = null
) : RemoteException(401, message)
