/*
 * Wraps a list view model by delegation and changes only the paging-throbber and stub visibility,
 * according to sourceSettings. It also adds a reset that first builds a filter from selection
 * meta. All other members go straight to listVM.
 */
package ru.gardetra.sbis.design_selection.domain.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.gardetra.sbis.communication_decl.selection.SelectionItemId
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterFactory
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterMeta
import ru.gardetra.sbis.list.view.item.Item

/**
 * Улучшение и доработка [ListComponentViewViewModel] для применения нужных нам фильтров.
 *
 * @property listVM Изначальная модель списка.
 * @property filterFactory Фабрика фильтров для этого списка.
 * @property sourceSettings Настройки отображения лоадеров пагинации и заглушек.
 */
internal class SelectionListComponent @Inject constructor(
    private val listVM: ListComponentViewViewModel<ItemWithSection<Item<*, *>>, Any, SelectionItem>,
    private val filterFactory: SelectionFilterFactory<Any, SelectionItemId>,
    private val sourceSettings: SelectionComponentSettings = SelectionComponentSettings()
) : ListComponentViewViewModel<ItemWithSection<Item<*, *>>, Any, SelectionItem> by listVM {

    /**
     * With showPagingLoaders off, each read returns a new LiveData fixed at false, so the wrapped
     * model's throbber updates are not seen. The setter still writes to listVM in both cases.
     */
    override var loadNextThrobberIsVisible: LiveData<Boolean>
        get() = if (sourceSettings.showPagingLoaders) {
            listVM.loadNextThrobberIsVisible
        } else {
            MutableLiveData(false)
        }
        set(value) {
            listVM.loadNextThrobberIsVisible = value
        }

    override var loadPreviousThrobberIsVisible: LiveData<Boolean>
        get() = if (sourceSettings.showPagingLoaders) {
            listVM.loadPreviousThrobberIsVisible
        } else {
            MutableLiveData(false)
        }
        set(value) {
            listVM.loadPreviousThrobberIsVisible = value
        }

    /**
     * Follows the same rule as the throbbers, but under showStubs: when it is off, each read
     * returns a new LiveData fixed at false.
     */
    override val stubVisibility: LiveData<Boolean>
        get() {
            return if (sourceSettings.showStubs) listVM.stubVisibility else MutableLiveData(false)
        }

    /**
     * Unlike stubVisibility, this ignores showStubs and always returns the wrapped model's stub
     * state.
     */
    fun isStubVisible(): LiveData<Boolean> = listVM.stubVisibility

    fun reset(meta: SelectionFilterMeta<SelectionItemId>) {
        // The meta is turned into a filter by filterFactory, and listVM is reset with that filter.
        val filter = filterFactory.createFilter(meta)
        listVM.reset(filter)
    }

}
