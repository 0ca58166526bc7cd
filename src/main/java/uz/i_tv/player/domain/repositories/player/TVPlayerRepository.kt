/*
 * Exposes player data for live TV, covering channel details, status, lists, program guides,
 * timeshift and favourites, as suspend functions that each wrap exactly one PlayerApi call in a
 * BaseRepo helper. Favourite add, check and remove go through handleX, and every other call goes
 * through handle; what either helper returns or does on failure is decided in BaseRepo.
 */
package uz.i_tv.player.domain.repositories.player

import uz.i_tv.player.data.api.player.PlayerApi
import uz.i_tv.player.data.model.RequestGetStatusModel
import uz.i_tv.player.data.model.favourites.ChangeFavoriteStatusDataModule
import uz.i_tv.player.domain.core.repo.BaseRepo

class TVPlayerRepository(private val api: PlayerApi) : BaseRepo() {

    /**
     * The module and channel ids are packed into one ChangeFavoriteStatusDataModule request body,
     * and removeFavoriteChannel builds the same body.
     */
    suspend fun addFavoriteChannel(moduleId: Int, channelId: Int) =
        handleX { api.addFavoriteChannel(ChangeFavoriteStatusDataModule(moduleId, channelId)) }

    suspend fun getChannelDetails(channelId: Int) =
        handle { api.getChannelDetails(channelId) }

    suspend fun getChannelStatus(model: RequestGetStatusModel) =
        handle { api.getStatus(model) }

    /**
     * The first argument to getChannelsList is fixed at 1 here, so callers can vary only the
     * category.
     */
    suspend fun getChannelsList(categoryId: Int) =
        handle { api.getChannelsList(1, categoryId) }

    suspend fun getEpg(channelId: Int) =
        handle { api.getEpg(channelId) }

    /**
     * The nullable timestamp is forwarded unchanged, so a null value reaches the API call as is.
     */
    suspend fun getEpgItemsOfDay(
        channelId: Int,
        timeDifference: Int,
        timestamp: Int?
    ) =
        handle { api.getEpgItemOfDay(channelId, timeDifference, timestamp) }

    suspend fun getGuide(
        channelId: Int,
        startAt: Int
    ) =
        handle { api.getGuide(channelId, startAt) }

    suspend fun getGuideDays(channelId: Int, timeDifference: Int) =
        handle { api.getGuideDays(channelId, timeDifference) }

    suspend fun getTimeshift(channelId: Int) =
        handle { api.getTimeshift(channelId) }

    suspend fun isFavoriteChannel(moduleId: Int, channelId: Int) =
        handleX { api.isFavoriteChannel(moduleId, channelId) }

    suspend fun removeFavoriteChannel(moduleId: Int, channelId: Int) =
        handleX { api.removeFavoriteChannel(ChangeFavoriteStatusDataModule(moduleId, channelId)) }
}
