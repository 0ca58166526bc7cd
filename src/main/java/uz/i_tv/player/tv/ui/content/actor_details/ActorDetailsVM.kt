/*
 * Loads a person's profile and four paged film lists for the actor details screen, one list each
 * for the actor, scenarist, producer and director roles. getPersonInfo collects the repository
 * flow and maps Loading, Success and Error onto the base view model's loading and error LiveData.
 * A successful result is published through personInfo. Each pager's factory reads the personId
 * field whenever it builds a paging source, so the field must be set before a list is first
 * collected or refreshed. The four flows are cached in viewModelScope and shared lazily, starting
 * from empty PagingData.
 */
package uz.i_tv.player.tv.ui.content.actor_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import uz.i_tv.player.data.SingleLiveEvent
import uz.i_tv.player.data.model.pieces.actor.PersonInfoData
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.BaseVM
import uz.i_tv.player.domain.repositories.actors.ActorDetailsRepository
import uz.i_tv.player.domain.repositories.actors.PersonMoviesDataSource

class ActorDetailsVM(
    private val repository: ActorDetailsRepository,
    private val moviesDataSource: PersonMoviesDataSource
) : BaseVM() {

    private val localLoadingState = MutableLiveData<Boolean?>(null)
    private val _personInfo = SingleLiveEvent<PersonInfoData?>()
    /**
     * Exposes the event only as read-only LiveData, so values can be posted only from inside this
     * view model.
     */
    val personInfo: LiveData<PersonInfoData?> get() = _personInfo
    /**
     * Read by every pager factory each time a paging source is created, not only once. When it is
     * null the factory passes -1. getPersonInfo takes its own parameter and does not assign this
     * field.
     */
    var personId: Int? = null

    // Actor filmlari uchun Pager (role=actor)
    val actorMovies = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = {
            moviesDataSource.create(
                personId ?: -1,
                "actor"
            )
        }
    ).flow
        .cachedIn(viewModelScope)
        .stateIn(viewModelScope, SharingStarted.Lazily, PagingData.empty())

    // Scenarist filmlari uchun Pager (role=scenarist)
    val scenaristMovies = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = {
            moviesDataSource.create(
                personId ?: -1,
                "scenarist"
            )
        }
    ).flow
        .cachedIn(viewModelScope)
        .stateIn(viewModelScope, SharingStarted.Lazily, PagingData.empty())

    // Producer filmlari uchun Pager (role=producer)
    val producerMovies = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = {
            moviesDataSource.create(
                personId ?: -1,
                "producer"
            )
        }
    ).flow
        .cachedIn(viewModelScope)
        .stateIn(viewModelScope, SharingStarted.Lazily, PagingData.empty())

    // Director filmlari uchun Pager (role=director)
    val directorMovies = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = {
            moviesDataSource.create(
                personId ?: -1,
                "director"
            )
        }
    ).flow
        .cachedIn(viewModelScope)
        .stateIn(viewModelScope, SharingStarted.Lazily, PagingData.empty())

    /**
     * Each call launches a separate collection and returns its Job. An earlier collection is not
     * cancelled here, so repeated calls can run side by side.
     */
    fun getPersonInfo(personId: Int) = viewModelScope.launch {
        // The collection stays active until the repository flow completes or viewModelScope is
        // cancelled.
        repository.getPersonInfo(personId).collect { result ->
            when (result) {
                is Result.Loading -> {
                    _loadingState.value = true
                }

                is Result.Success -> {
                    _loadingState.value = false
                    // The loading flag is cleared before the data is published, so observers see
                    // loading end ahead of the new profile.
                    _personInfo.value = result.data
                }

                is Result.Error -> {
                    _loadingState.value = false
                    // Error results only clear loading and forward the error. personInfo keeps its
                    // previous value.
                    _error.value = result.error
                }
            }
        }
    }
}
