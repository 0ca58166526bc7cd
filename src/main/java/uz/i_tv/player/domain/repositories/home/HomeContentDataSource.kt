package uz.i_tv.player.domain.repositories.home

import retrofit2.Response
import uz.i_tv.player.data.api.HomeApi
import uz.i_tv.player.data.model.content.SelectionContentsData
import uz.i_tv.player.data.response.BaseResponse
import uz.i_tv.player.data.response.ResponseBaseModel
import uz.i_tv.player.domain.core.paging.BasePagingDataSource
import uz.i_tv.player.domain.utils.Utils

class HomeContentDataSource(
    private val homeApi: HomeApi
) : BasePagingDataSource<SelectionContentsData>() {

    fun create(): HomeContentDataSource {
        return HomeContentDataSource(homeApi)
    }

    /**
     * One selections page becomes one page of rows. Each selection's contents are fetched in turn,
     * always from their first page.
     */
    override suspend fun load(params: LoadParams<Int>) = handle {
        val list = ArrayList<SelectionContentsData>()
        val selectionResponse = homeApi.getSelections(params.key ?: 1)

        // A null body or data gives an empty list, and null selectionQueries no filter. Null
        // contents throw.
        selectionResponse.body()?.data?.forEach {
            val filterModelFromParams = with(Utils) {
                it.selectionQueries?.generateFilterModelFromParams()?.toMap() ?: emptyMap()
            }
            val moduleId = it.module?.moduleId
            // moduleType 11 loads cards by selectionId, or 0 if that is null. Any other or missing
            // type loads filtered module contents, using module 1 if none is set and no category
            // (-1, as ContentDataSource sends a null one).
            val contentResponse =
                if (it.module == null || it.module.moduleType == null || it.module.moduleType != 11) homeApi.getHomeContentList(
                    moduleId = moduleId ?: 1,
                    categoryId = -1,
                    page = 1,
                    otherParams = filterModelFromParams
                ) else homeApi.getHomeSelectionCards(
                    selectionId = it.selectionId ?: 0,
                    page = 1
                )

            list.add(
                SelectionContentsData(
                    selectionDataModel = it,
                    contentDataModel = contentResponse.body()?.data!!
                )
            )
        }
        // Code and language must be non-null or this throws.
        return@handle Response.success(
            ResponseBaseModel(
                code = selectionResponse.body()?.code!!,
                data = list,
                language = selectionResponse.body()?.language!!,
                message = selectionResponse.body()?.message,
                metaData = selectionResponse.body()?.metaData
            )
        ) as BaseResponse<List<SelectionContentsData>>
    }
}
