/*
 * Pages a person's content from CardsApi, twenty items per page. create builds a new source that
 * shares the api and sets the person id and type, leaving the instance it is called on unchanged.
 */
package uz.i_tv.player.domain.repositories.actors

import uz.i_tv.player.data.api.CardsApi
import uz.i_tv.player.data.model.content.ContentDataModel
import uz.i_tv.player.domain.core.paging.BasePagingDataSource

class PersonMoviesDataSource(private val api: CardsApi) :
    BasePagingDataSource<ContentDataModel>() {

    private var personId: Int? = null
    private var personType: String = ""

    fun create(personId: Int, personType: String) = PersonMoviesDataSource(api).apply {
        this.personId = personId
        this.personType = personType
    }


    /**
     * A null key requests page 1, and an unset personId is sent as -1.
     */
    override suspend fun load(params: LoadParams<Int>) = handle {
        api.getContentsByPerson(
            personId = (personId ?: -1),
            personType = personType,
            page = params.key ?: 1,
            itemsPerPage = 20
        )
    }
}
