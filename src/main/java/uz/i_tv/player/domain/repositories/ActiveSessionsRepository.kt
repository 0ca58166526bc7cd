/*
 * Removes sessions through the user API by wrapping the given token in a request model and running
 * the call inside the inherited handleX wrapper.
 */
package uz.i_tv.player.domain.repositories

import uz.i_tv.player.data.api.user.UserApi
import uz.i_tv.player.data.model.auth.RequestRemoveSessionModel
import uz.i_tv.player.domain.core.repo.BaseRepo

class ActiveSessionsRepository(private val userApi: UserApi) : BaseRepo() {
    suspend fun removeSessions(token: String) = handleX {
        userApi.removeSessions(model = RequestRemoveSessionModel(token))
    }
}
