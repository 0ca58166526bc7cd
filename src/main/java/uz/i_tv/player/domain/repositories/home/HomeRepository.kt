/*
 * Passes the home screen's network calls through BaseRepo's handle or handleX, and most methods
 * forward a single API call. getSelections is different: it fetches one page of selections and
 * runs getContentList on each one. It keeps only the successful card results and wraps them in a
 * new ResponseBaseModel that reuses the page's code, language, message and metaData.
 * selectionTotalPages is mutable state that each getSelections call overwrites.
 */
package uz.i_tv.player.domain.repositories.home

import kotlinx.coroutines.flow.Flow
import retrofit2.Response
import uz.i_tv.player.data.api.CardsApi
import uz.i_tv.player.data.api.HomeApi
import uz.i_tv.player.data.api.NotificationsApi
import uz.i_tv.player.data.api.user.UserApi
import uz.i_tv.player.data.model.BannersDataModel
import uz.i_tv.player.data.model.RequestGetStatusModel
import uz.i_tv.player.data.model.content.HistoryDataModel
import uz.i_tv.player.data.model.content.SelectionContentsData
import uz.i_tv.player.data.model.content.SelectionDataModel
import uz.i_tv.player.data.response.ResponseBaseModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.core.repo.BaseRepo
import uz.i_tv.player.domain.utils.Utils

class HomeRepository(
    private val homeApi: HomeApi,
    private val movieApi: CardsApi,
    private val userApi: UserApi,
    private val notificationsApi: NotificationsApi
) : BaseRepo() {

    /**
     * Holds the total page count from the most recent getSelections response. It is 0 before the
     * first call and also when metaData or totalPages is null.
     */
    var selectionTotalPages = 0

    suspend fun getSelections(
        page: Int
    ): Flow<Result<List<SelectionContentsData>>> = handle {
        val res = homeApi.getHomeSelections(page)
        selectionTotalPages = res.metaData?.totalPages ?: 0

        val list = ArrayList<SelectionContentsData>()
        // Each selection's content flow is fully collected before the next one starts, so the list
        // follows the order of res.data. Loading and Error results are dropped, so a selection
        // whose cards fail simply does not appear. A null res.data gives an empty list.
        res.data?.forEach { data ->
            getContentList(data).collect { cardData ->
                when (cardData) {
                    is Result.Loading -> {}
                    is Result.Success -> {
                        list.add(cardData.data)
                    }
                    is Result.Error -> {}
                }
            }
        }

        // The outer fields come from the selections response, but data is replaced by the
        // collected card lists.
        Response.success(
            ResponseBaseModel(
                code = res.code,
                data = list,
                language = res.language,
                message = res.message,
                metaData = res.metaData
            )
        )
    }

    suspend fun getBanners(): Flow<Result<List<BannersDataModel>>> = handle {
        homeApi.getBannersOld()
    }

    suspend fun getPromo() = handleX {
        homeApi.getPromo()
    }

    suspend fun getStatus(requestGetStatusModel: RequestGetStatusModel) = handle {
        homeApi.getStatus(requestGetStatusModel)
    }

    suspend fun getUpdates(platform: String) = handleX {
        homeApi.getUpdates(platform)
    }


    suspend fun getHomeHistories(page: Int): Flow<Result<ArrayList<HistoryDataModel>>> = handle {
        homeApi.getHomeHistories(page = page)
    }

    suspend fun deleteFromHistory(fileID: Int) = handleX {
        homeApi.deleteFromHistory(fileId = fileID)
    }

    suspend fun getMe() = handle {
        userApi.getMe()
    }

    suspend fun getChannelList(
        moduleId: Int,
        categoryId: Int,
        page: Int,
        itemsPerPage: Int = 10
    ) = handle {
        homeApi.getChannelList(
            moduleId = moduleId,
            categoryId = categoryId,
            page = page,
            itemsPerPage = itemsPerPage
        )
    }

    suspend fun getNotificationCount() = handle {
        notificationsApi.getNotificationCount()
    }

    suspend fun getContentList(selectionDataModel: SelectionDataModel): Flow<Result<SelectionContentsData>> =
        handle {
            // A null selectionQueries leaves filterParams null, and it becomes an empty query map
            // below.
            val filterParams = selectionDataModel.selectionQueries?.let {
                with(Utils) { it.generateFilterModelFromParams().toMap() }
            }
            // Module type 11 loads the cards of the selection itself
            val call = if (selectionDataModel.module?.moduleType == 11)
                // Only the first page of cards is requested, and a null selectionId is sent as 0.
                movieApi.getSelectionCards(selectionDataModel.selectionId ?: 0, 1)
            else
                movieApi.getContentList(
                    moduleId = selectionDataModel.module?.moduleId ?: 1,
                    categoryId = -1,
                    page = 1,
                    itemsPerPage = 10,
                    queryMap = filterParams?.toMutableMap() ?: mutableMapOf()
                )
            // In the other branch, a missing module falls back to moduleId 1, sent with categoryId
            // -1, page 1 and 10 items per page. Either way, the selection model is paired with the
            // call's data so the caller knows which selection the cards belong to.
            Response.success(
                ResponseBaseModel(
                    code = call.code,
                    data = SelectionContentsData(selectionDataModel, call.data),
                    language = call.language,
                    message = call.message,
                    metaData = call.metaData
                )
            )
        }
}
