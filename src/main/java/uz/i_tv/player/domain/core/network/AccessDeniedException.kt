/*
 * Access-denied error whose status code is always fixed to HTTP 403.
 */
package uz.i_tv.player.domain.core.network

class AccessDeniedException(override val message: String? = null) : RemoteException(403, message)
