/*
 * Adapts a crud3 component view model to the CollectionViewModel that the list view expects. Data
 * changes, stub content and throbber state pass straight through from the component. Scrolling
 * asks the component to load a page for the visible range, and refresh and reset are forwarded to
 * it. Refresh availability and the refreshing flag are fixed values set once here.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import ru.gardetra.sbis.crud3.CollectionViewModel
import ru.gardetra.sbis.crud3.ComponentViewModel
import ru.gardetra.sbis.crud3.view.datachange.DataChange
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Модель коллекции вложений для списка поверх модели компонента crud3 [component]: подгружает
 * страницы при прокрутке и обновляется жестом.
 */
internal class AttachmentCollectionViewModel<PARAMS, MODEL>(
    private val component: ComponentViewModel<MODEL, PARAMS, MODEL>
) : CollectionViewModel<PARAMS, MODEL> {

    /**
     * Upcasts the component's mapped changes to DataChange<MODEL> so the stream matches the
     * interface type.
     */
    override val dataChange: Observable<DataChange<MODEL>> =
        component.dataChangeMapped.map<DataChange<MODEL>> { it }

    /**
     * The stub is visible exactly when the component offers stub content, and null content hides
     * it.
     */
    override val stubVisibility: LiveData<Boolean> = component.stubContent.map { it != null }

    override val stubFactory: LiveData<StubViewContent?> = component.stubContent

    override val centralThrobberVisibility: LiveData<Boolean> = component.centralThrobberVisibility

    /**
     * Neither value changes here: pull-to-refresh always stays available and the refreshing
     * indicator always stays off.
     */
    override val refreshIsAvailable: LiveData<Boolean> = MutableLiveData(true)

    override val isRefreshing: LiveData<Boolean> = MutableLiveData(false)

    override fun onScroll(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Visible positions come only from a LinearLayoutManager or a subclass; with any other
        // layout manager, scrolling loads nothing.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        component.loadPageIfNeeded(
            layoutManager.findFirstVisibleItemPosition(),
            layoutManager.findLastVisibleItemPosition()
        )
    }

    /** Перезагрузить коллекцию. */
    fun refresh() = component.refresh()

    /** Загрузить коллекцию по параметрам [params]. */
    fun reset(params: PARAMS) = component.reset(params)
}
