/*
 * Sends three channel requests to the channels API: categories, status for a request model, and
 * one channel by id through channelShow; each call runs inside the inherited handle wrapper.
 */
package uz.i_tv.player.domain.repositories

import uz.i_tv.player.data.api.ChannelsApi
import uz.i_tv.player.data.model.RequestGetStatusModel
import uz.i_tv.player.domain.core.repo.BaseRepo

class ChannelsRepository(private val channelsApi: ChannelsApi) : BaseRepo() {
    suspend fun getChannelsCategory() = handle {
        channelsApi.getChannelsCategory()
    }

    suspend fun getStatus(model: RequestGetStatusModel) = handle {
        channelsApi.getStatus(model)
    }

    suspend fun showChannel(channelId: Int) = handle {
        channelsApi.channelShow(channelId)
    }
}
