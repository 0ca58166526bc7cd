/*
 * Exposes the catalogue list to the UI as LiveData and starts loading it as soon as the view model
 * is created. The repository flow is collected in viewModelScope, and each emitted Result goes
 * through handleResult. Loading sets the inherited loading flag, success clears it and writes the
 * list to both catalogues and cachedCatalogues, and error clears it and forwards the error to the
 * inherited error LiveData.
 */
package uz.i_tv.player.tv.ui.page_catalogue

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import uz.i_tv.player.data.model.catalogue.CatalogueDataModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.BaseVM
import uz.i_tv.player.domain.repositories.CatalogueRepository

class CatalogueVM(
    private val catalogueRepository: CatalogueRepository
) : BaseVM() {

    private val catalogues = MutableLiveData<List<CatalogueDataModel>>()
    /**
     * Holds the last successful list and stays empty until a success arrives or a caller sets it
     * directly.
     */
    private var cachedCatalogues: List<CatalogueDataModel> = ArrayList()

    init {
        loadCatalogue()
    }

    fun getCatalogues(): LiveData<List<CatalogueDataModel>> = catalogues

    /**
     * Each call starts a new collection and returns its Job, so a caller can cancel or join that
     * particular load.
     */
    fun loadCatalogue(): Job =
        viewModelScope.launch() {
            catalogueRepository.getCatalogues().collect { handleResult(it) }
        }

    fun setCachedCatalogues(list: List<CatalogueDataModel>) {
        cachedCatalogues = list
    }

    private fun handleResult(
        result: Result<List<CatalogueDataModel>>
    ) {
        when (result) {
            is Result.Loading -> _loadingState.value = true
            is Result.Success<*> -> {
                _loadingState.value = false
                // The cast is unchecked because the Success<*> pattern carries no element type.
                catalogues.value = result.data as List<CatalogueDataModel>
                setCachedCatalogues(result.data as List<CatalogueDataModel>)
            }

            is Result.Error -> {
                _loadingState.value = false
                _error.value = result.error
            }
        }
    }
}
