/*
 * Loads the marked production groups for the marking state system once, when the view model is
 * created, and exposes them through two LiveData fields that the screen observes. The query and
 * mapping run on the IO dispatcher. The result is then applied back in the view model scope,
 * either as the list or, when nothing comes back, as the empty stub.
 */
package ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.catalog.generated.MarkedProductionController
import ru.gardetra.sbis.catalog.generated.MarkedProductionFilter
import ru.gardetra.sbis.catalog.generated.StateSystem
import ru.gardetra.sbis.catalog_common.data.items.toUI
import ru.gardetra.sbis.catalog_decl.screens.marked_group.MarkedGroupModel
import ru.gardetra.sbis.design.stubview.StubViewCase

class MarkedGroupViewModel : ViewModel() {

    val list = MutableLiveData<List<MarkedGroupModel>>(emptyList())

    val stubViewCase = MutableLiveData<StubViewCase>()

    private val controller = MarkedProductionController.instance()

    /**
     * Any exception in the loading coroutine ends it and shows the empty stub, so the list keeps
     * its initial empty value.
     */
    private val handler = CoroutineExceptionHandler { _, _ -> stubViewCase.value = StubViewCase.EMPTY }

    init {
        viewModelScope.launch(handler) {
            val groups = withContext(Dispatchers.IO) {
                controller
                    .getAvailableList(MarkedProductionFilter(StateSystem.MARKING, null))
                    .map { MarkedGroupModel(it.index.toUI(), it.name) }
            }
            if (groups.isEmpty()) {
                stubViewCase.value = StubViewCase.EMPTY
            } else {
                list.value = groups
            }
        }
    }
}
