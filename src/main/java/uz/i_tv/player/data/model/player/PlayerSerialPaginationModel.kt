/*
 * Pairs one page of episodes with the pagination metadata from ResponseBaseModel.
 */
package uz.i_tv.player.data.model.player

import uz.i_tv.player.data.response.ResponseBaseModel

data class PlayerSerialPaginationModel(
    var playerSerialList: List<PlayerSerialDataModel>?,
    var paginationMetaData: ResponseBaseModel.MetaData?
)
