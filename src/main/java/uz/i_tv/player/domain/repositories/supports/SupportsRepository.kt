/*
 * Wraps two SupportsApi calls, sending an FAQ question and checking the IP, as suspend functions
 * run through BaseRepo's handle.
 */
package uz.i_tv.player.domain.repositories.supports

import uz.i_tv.player.data.api.SupportsApi
import uz.i_tv.player.data.model.supports.FAQRequestBody
import uz.i_tv.player.domain.core.repo.BaseRepo

class SupportsRepository(private val supportsApi: SupportsApi) : BaseRepo() {
    suspend fun askFAQ(body: FAQRequestBody) = handle {
        supportsApi.askFAQ(body)
    }

    suspend fun checkIp() = handle {
        supportsApi.checkIp()
    }
}
