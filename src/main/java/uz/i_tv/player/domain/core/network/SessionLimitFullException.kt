package uz.i_tv.player.domain.core.network

import uz.i_tv.player.data.model.user.SessionDataModel

/**
 * Fixed to HTTP 409; the sessions list is null when the error body has none.
 */
class SessionLimitFullException(
    override val message: String? = null,
    val sessions: List<SessionDataModel>?
) : RemoteException(409, message)
