/*
 * Wraps the CardsApi person endpoints in BaseRepo's handle, giving suspend calls for a person's
 * paged content list and their profile info.
 */
package uz.i_tv.player.domain.repositories.actors

import uz.i_tv.player.data.api.CardsApi
import uz.i_tv.player.domain.core.repo.BaseRepo

class ActorDetailsRepository(private val cardsApi: CardsApi) : BaseRepo() {

    /**
     * Forwards all four arguments to getContentsByPerson unchanged, with no defaults or checks.
     */
    suspend fun getContentList(
        personId: Int,
        personType: String,
        page: Int,
        itemsPerPage: Int
    ) = handle {
        cardsApi
            .getContentsByPerson(
                personId = personId,
                personType = personType,
                page = page,
                itemsPerPage = itemsPerPage
            )
    }

    suspend fun getPersonInfo(personId: Int) = handle {
        cardsApi
            .getPersonInfo(personId = personId)
    }
}
