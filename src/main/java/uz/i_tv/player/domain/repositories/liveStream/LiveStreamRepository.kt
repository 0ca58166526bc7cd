/*
 * Exposes the live-stream API calls as suspend functions, each passing its request straight
 * through to the API inside a wrapper inherited from BaseRepo. No state is kept between calls, so
 * they can be made in any order.
 */
package uz.i_tv.player.domain.repositories.liveStream

import uz.i_tv.player.data.api.LiveStreamApi
import uz.i_tv.player.data.model.RequestGetStatusModel
import uz.i_tv.player.data.model.RequestStreamIdModel
import uz.i_tv.player.domain.core.repo.BaseRepo

class LiveStreamRepository(private val api: LiveStreamApi) : BaseRepo() {
    /**
     * The purchase request is the only call here wrapped by handleX rather than handle.
     */
    suspend fun getBuyLiveStream(streamId: RequestStreamIdModel) =
        handleX { api.getBuyLiveStream(streamId) }

    suspend fun getLiveStreamDetail(streamId: Int) =
        handle { api.getLiveStreamDetail(streamId) }

    suspend fun getMe() = handle { api.getMe() }

    suspend fun getStatus(requestGetStatusModel: RequestGetStatusModel) =
        handle { api.getStatus(requestGetStatusModel) }

    suspend fun getStreamUrl(streamId: Int) =
        handle { api.getLiveStreamUrl(streamId) }
}
