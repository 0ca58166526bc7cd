package uz.i_tv.player.tv.ui.page_tv

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import uz.i_tv.player.data.SingleLiveEvent
import uz.i_tv.player.data.model.channels.ChannelDataModel
import uz.i_tv.player.data.model.channels.ChannelsCategoryDataModel
import uz.i_tv.player.data.model.content.EpgGuideDataModel
import uz.i_tv.player.data.response.Result.Error
import uz.i_tv.player.data.response.Result.Loading
import uz.i_tv.player.data.response.Result.Success
import uz.i_tv.player.domain.BaseVM
import uz.i_tv.player.domain.repositories.ChannelsRepository
import uz.i_tv.player.domain.repositories.channels.ChannelDataSource
import uz.i_tv.player.domain.repositories.player.TVPlayerRepository

class TVChannelVM(
    private val channelsRepository: ChannelsRepository,
    private val repository: TVPlayerRepository,
    private val dataSource: ChannelDataSource
) : BaseVM() {

    private val categoriesLiveData = MutableLiveData<List<ChannelsCategoryDataModel>?>()
    private val itemsLiveData = MutableLiveData<Any?>()
    private val channelEvent = SingleLiveEvent<Any?>()
    private val guideLiveData = SingleLiveEvent<EpgGuideDataModel?>()
    private val channelDetailLiveData = MutableLiveData<ChannelDataModel?>()

    private var page: Int = 1
    /**
     * The factory reads page each time Paging creates a new source, so a changed page takes effect
     * only after the next refresh. Eager sharing starts loading as soon as the view model exists,
     * with 500 items per page; the latest PagingData is replayed to the screen, which starts
     * collecting only later.
     */
    val channelsFlow = Pager(PagingConfig(500)) { dataSource.create(page) }
        .flow
        .cachedIn(viewModelScope)
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    fun getPage() = page
    fun setPage(page: Int) { this.page = page }
    fun getChannels() = channelsFlow

    /**
     * Every call returns a cold flow: the request runs when it is collected, and collection
     * completes with it.
     */
    suspend fun getChannelDetail(channelId: Int) = repository.getChannelDetails(channelId)
    val channelDetail: LiveData<ChannelDataModel?>
        get() = channelDetailLiveData

    val categories: LiveData<List<ChannelsCategoryDataModel>?>
        get() = categoriesLiveData

    val guide: LiveData<EpgGuideDataModel?>
        get() = guideLiveData
    fun getChannelDetailLiveData() = channelDetail
    fun getCategoriesLiveData() = categories
    fun getGuideLiveData() = guide

    // The channel on screen: the one the preview plays, or whose buy panel it shows.
    fun getSelectedChannelId() = currentChannelId
    private var currentChannelId: Int = -1
    fun setCurrentChannelId(channelId: Int) { currentChannelId = channelId }
    // Grid position of the channel on screen; -1 until one is chosen.
    private var currentChannelPosition = -1
    fun getCurrentChannelPosition() = currentChannelPosition
    fun setCurrentChannelPosition(position: Int) { currentChannelPosition = position }

    var query: String = ""

    /**
     * The loading flag is cleared on both success and error, so a failed request never leaves it
     * set.
     */
    fun getGuide(channelId: Int, startAt: Int) = viewModelScope.launch {
        repository.getGuide(channelId, startAt)
            .collect {
                when (it) {
                    is Loading -> {
                        _loadingState.value = true
                    }

                    is Success -> {
                        _loadingState.value = false
                        // This is a single-live event, so the guide reaches an observer once
                        // rather than again on resubscription.
                        guideLiveData.value = it.data
                    }

                    is Error -> {
                        _loadingState.value = false
                        _error.value = it.error
                    }
                }
            }
    }

    fun loadGuide(channelId: Int, startAt: Int) = getGuide(channelId, startAt)
    fun loadCategories() = loadChannelsCategory()

    fun loadChannelsCategory() = viewModelScope.launch {
        channelsRepository.getChannelsCategory()
            .collect {
                when (it) {
                    is Loading -> {
                        _loadingState.value = true
                    }

                    is Success -> {
                        _loadingState.value = false
                        categoriesLiveData.value = it.data
                    }

                    is Error -> {
                        _loadingState.value = false
                        _error.value = it.error
                    }
                }
            }
    }
}
