/*
 * Groups purchased movie file entries with the metadata of their response.
 */
package uz.i_tv.player.data.model.library

import uz.i_tv.player.data.response.ResponseBaseModel

data class PurchasedMovieFilesListDataModel(
    val filesList: List<PurchasedMovieGetFilesDataModel>,
    val metaData: ResponseBaseModel.MetaData
    )
