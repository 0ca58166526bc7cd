/*
 * Backs the promo-code screen with a paged coupon list and a suspend call that forwards coupon
 * activation to the repository.
 */
package uz.i_tv.player.tv.ui.page_profile.promocode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import uz.i_tv.player.data.model.authDevice.RequestCodeModel
import uz.i_tv.player.domain.BaseVM
import uz.i_tv.player.domain.repositories.user.CouponsDataSource
import uz.i_tv.player.domain.repositories.user.CouponsRepository

class PromoCodeVM(
    private val repository: CouponsRepository,
    private val dataSource: CouponsDataSource
) :
    BaseVM() {

    /**
     * The factory must return a new source on every call, because Paging asks for one after each
     * refresh or invalidation. cachedIn keeps loaded pages across collectors, and shareIn with
     * replay 1 starts on the first subscriber and hands the latest PagingData to any later one.
     */
    val dataFlow = Pager(
        PagingConfig(pageSize = 50, initialLoadSize = 50),
        pagingSourceFactory = { dataSource.create() }
    ).flow.cachedIn(viewModelScope).shareIn(viewModelScope, SharingStarted.Lazily, 1)

    private val activationResult = MutableLiveData<Any>()

    /**
     * Each call returns a cold flow; each collector runs its own request, and collection completes
     * with it.
     */
    suspend fun activateCoupon(model: RequestCodeModel) =
        repository.activateCoupon(model)

}
