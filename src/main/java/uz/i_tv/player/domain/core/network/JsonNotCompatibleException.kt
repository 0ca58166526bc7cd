/*
 * JSON-mismatch error that carries an optional status code but no message.
 */
package uz.i_tv.player.domain.core.network

class JsonNotCompatibleException(
    code: Int? = null,
) : RemoteException(code)
