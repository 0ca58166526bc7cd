/*
 * Pages one category's channel list from ChannelsApi, always in module 1. create returns a new
 * source with the given category, which otherwise defaults to 1.
 */
package uz.i_tv.player.domain.repositories.channels

import uz.i_tv.player.data.api.ChannelsApi
import uz.i_tv.player.data.model.channels.ChannelsListDataModel
import uz.i_tv.player.domain.core.paging.BasePagingDataSource

class ChannelDataSource(
    private val api: ChannelsApi
) : BasePagingDataSource<ChannelsListDataModel>() {

    private var categoryID = 1

    fun create(categoryID: Int) = ChannelDataSource(api).apply {
        this.categoryID = categoryID
    }

    /**
     * A null key requests page 1.
     */
    override suspend fun load(params: LoadParams<Int>) = handle {
        api.getChannelsList(
            moduleId = 1,
            categoryId = categoryID,
            page = params.key ?: 1
        )
    }
}
