/*
 * Exposes coupon activation: the request model goes to CouponsApi.activateCoupon, and the base
 * class's handleX wraps the call as a Flow of Result.
 */
package uz.i_tv.player.domain.repositories.user

import kotlinx.coroutines.flow.Flow
import uz.i_tv.player.data.api.user.CouponsApi
import uz.i_tv.player.data.model.authDevice.RequestCodeModel
import uz.i_tv.player.data.response.ResponseBaseModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.core.repo.BaseRepo

class CouponsRepository(
    private val couponsApi: CouponsApi,
) : BaseRepo(){
    suspend fun activateCoupon(model: RequestCodeModel): Flow<Result<ResponseBaseModel<Any>>> =
        handleX { couponsApi.activateCoupon(model) }
}
