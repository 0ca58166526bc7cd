/*
 * Wraps the subscription and user API calls for the domain layer: each method hands one API call
 * to BaseRepo's handle or handleX and returns what that gives, which the annotated methods show is
 * a Flow of Result over the response type. The repository keeps no state besides its two clients,
 * so its calls need no set order.
 */
package uz.i_tv.player.domain.repositories

import kotlinx.coroutines.flow.Flow
import uz.i_tv.player.data.api.SubscribesApi
import uz.i_tv.player.data.api.user.UserApi
import uz.i_tv.player.data.model.subscription.ActiveSubscribeDataModel
import uz.i_tv.player.data.model.subscription.BuySubscriptionModel
import uz.i_tv.player.data.model.subscription.RenewalSubscribeDataModel
import uz.i_tv.player.data.model.subscription.SubscribeDataModel
import uz.i_tv.player.data.model.user.UserDataModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.core.repo.BaseRepo

/**
 * Only getMe uses userApi; every other method goes through subscribeApi.
 */
class SubscribeRepository(
    private val subscribeApi: SubscribesApi,
    private val userApi: UserApi
) : BaseRepo() {

    suspend fun getSubscriptionsList(): Flow<Result<SubscribeDataModel>> = handle {
        subscribeApi.getSubscribeList()
    }

    suspend fun getSubscriptionInfo(id: Int) = handle {
        subscribeApi.getSubscriptionInfo(id)
    }

    /**
     * Goes through handleX rather than handle, as changeSubscriptionStatus does, so its result
     * carries the whole ResponseBaseModel rather than only its data, as the other methods do.
     */
    suspend fun buySubscription(buySubscriptionModel: BuySubscriptionModel) = handleX {
        subscribeApi.buySubscription(buySubscriptionModel)
    }

    suspend fun getMe(): Flow<Result<UserDataModel>> = handle {
        userApi.getMe()
    }

    /**
     * Both ids pass straight through, userTariffID first; what each status number means is not set
     * here.
     */
    suspend fun changeSubscriptionStatus(userTariffID: Int,status:Int) = handleX {
        subscribeApi.changeSubscriptionStatus(userTariffID,status)
    }

    suspend fun getRenewalSubscriptions(): Flow<Result<List<RenewalSubscribeDataModel>>> = handle {
        subscribeApi.getRenewalSubscriptions()
    }
    suspend fun getActiveSubscriptions(): Flow<Result<List<ActiveSubscribeDataModel>>> = handle {
        subscribeApi.getActiveSubscriptions()
    }

    /**
     * The three filters reach the API unchanged and in this order; itemType stays a raw String, so
     * any check on its values is left to the API.
     */
    suspend fun getSuggestionTariffs(paymentModuleId: Int, fileId: Int, itemType: String) = handle {
        subscribeApi.getSuggestionTariffs(paymentModuleId,fileId,itemType)
    }
}
