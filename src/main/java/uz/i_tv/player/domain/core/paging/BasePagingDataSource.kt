/*
 * Turns paged Retrofit responses into Paging library load results. Subclasses wrap their network
 * call in handle, which catches thrown exceptions and passes the response to handleResource. That
 * maps the status code to a page whose neighbouring keys come from the response metadata, or to an
 * error. getRefreshKey picks the page to reload around the scroll position.
 */
package uz.i_tv.player.domain.core.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import java.net.ConnectException
import java.net.UnknownHostException
import retrofit2.Response
import uz.i_tv.player.data.response.ErrorModel
import uz.i_tv.player.data.response.ResponseBaseModel
import uz.i_tv.player.domain.core.network.AccessDeniedException
import uz.i_tv.player.domain.core.network.NotFoundException
import uz.i_tv.player.domain.core.network.RemoteException
import uz.i_tv.player.domain.core.network.ServerErrorException
import uz.i_tv.player.domain.core.network.UnauthorizedUserException
import uz.i_tv.player.domain.core.network.ValidationErrorException

abstract class BasePagingDataSource<Value : Any> : PagingSource<Int, Value>() {

    private fun handleResource(response: Response<ResponseBaseModel<List<Value>>>): LoadResult<Int, Value> {
        val result = response.body()?.data
        val errorModel = ErrorModel()
        return when (response.code()) {
            200 -> {
                if (result != null) {
                    // Missing metadata gives 0 for both values, so both keys are null and paging
                    // stops after this page. For example, page 3 of 5 gives prevKey 2 and nextKey
                    // 4, and page 5 of 5 gives no next key.
                    val pageIndex = response.body()?.metaData?.currentPage ?: 0
                    val totalCount = response.body()?.metaData?.totalPages ?: 0
                    val nextIndex =
                        if (pageIndex >= totalCount) null else pageIndex.plus(1)
                    val prevIndex =
                        if (pageIndex <= 1) null else pageIndex.minus(1)
                    LoadResult.Page(
                        data = result,
                        prevKey = prevIndex,
                        nextKey = nextIndex
                    )
                } else {
                    // This is Kotlin's standard NullPointerException, because the network
                    // package's class of that name isn't imported here.
                    LoadResult.Error(NullPointerException(errorModel.message))
                }

            }
            401 -> LoadResult.Error(UnauthorizedUserException())
            422 -> LoadResult.Error(ValidationErrorException(response.message()))
            500 -> LoadResult.Error(ServerErrorException(response.message()))
            403 -> LoadResult.Error(AccessDeniedException(response.message()))
            404 -> LoadResult.Error(NotFoundException(response.message()))
            else -> LoadResult.Error(RemoteException(code = response.code(), message = response.message()))
        }
    }

    protected suspend fun handle(block: suspend () -> Response<ResponseBaseModel<List<Value>>>): LoadResult<Int, Value> {
        return try {
            handleResource(block())
        } catch (ex: Exception) {
            LoadResult.Error(
                when (ex) {
                    is NullPointerException -> {
                        ex
                    }
                    is UnknownHostException, is ConnectException -> {
                        // Unreachable-network failures drop the original exception and get a
                        // readable message with no code.
                        RemoteException(message = "Check your internet connection. And try again")
                    }
                    else -> {
                        ex
                    }
                }
            )
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // A page with prevKey 2 is page 3, so the refresh reloads 3. The first page has no
            // prevKey, so it uses nextKey minus one instead.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
