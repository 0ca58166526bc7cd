/*
 * Not-found error whose status code is always fixed to HTTP 404.
 */
package uz.i_tv.player.domain.core.network

class NotFoundException(override val message: String? = null) : RemoteException(404, message)
