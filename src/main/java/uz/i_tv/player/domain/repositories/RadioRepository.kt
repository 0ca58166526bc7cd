/*
 * Radio repository that fetches one station's data by id, or the station list, from RadioApi, each
 * through the base class's handle.
 */
package uz.i_tv.player.domain.repositories

import uz.i_tv.player.data.api.RadioApi
import uz.i_tv.player.domain.core.repo.BaseRepo

class RadioRepository constructor(private val radioApi: RadioApi) : BaseRepo() {

    suspend fun getRadioData(radioId: Int) = handle {
        radioApi.getRadioData(radioId)
    }

    suspend fun getRadioList() = handle {
        radioApi.getRadioList()
    }

}
