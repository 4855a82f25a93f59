/*
 * Connects the selection screen to the caller's data through one dependencies factory. loadPage
 * builds a filter from the query, anchor and page size, fetches data through the service wrapper,
 * and splits the data into items, the next anchor and a hasNext flag. loadSelected asks the
 * factory's selection loader for the current item; both calls block, and the fragment runs them
 * off the main thread. complete and cancel pass results to the listeners, casting the screen's
 * activity and item to the listeners' types.
 */
package ru.gardetra.sbis.design.selection.ui

import android.content.Context
import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.design.selection.ui.contract.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.contract.SelectorStubContentProvider
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionCancelListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionListener
import ru.gardetra.sbis.design.selection.ui.factories.SingleSelectionListDependenciesFactory
import ru.gardetra.sbis.design.selection.ui.model.FilterMeta

/** Страница списка выбора: элементы, якорь следующей страницы и есть ли она. */
internal class SelectorPage(val items: List<SelectorItemModel>, val nextAnchor: Any?, val hasNext: Boolean)

/**
 * Зависимости экрана одиночного выбора, собранные фабрикой: загружают страницы и отдают результат.
 */
internal class SingleSelectorSetup<DATA, ITEM : SelectorItemModel, FILTER, ANCHOR, ACTIVITY : FragmentActivity>(
    private val dependenciesFactory: SingleSelectionListDependenciesFactory<DATA, ITEM, FILTER, ANCHOR>,
    private val listener: SelectionListener<ITEM, ACTIVITY>,
    private val cancelListener: SelectionCancelListener<ACTIVITY>?,
    val emptyViewContentProvider: SelectorStubContentProvider?
) {

    /**
     * True only when a cancel listener was given; the fragment enables its back handler from this.
     */
    val isCancelable: Boolean
        get() = cancelListener != null

    /** Загрузить страницу по строке [query] с якорем [anchor] (не в главном потоке). */
    @Suppress("UNCHECKED_CAST")
    fun loadPage(context: Context, query: String, anchor: Any?, pageSize: Int): SelectorPage {
        // The anchor is cast unchecked to ANCHOR; it is null for a first page, or the value
        // getAnchorForNextPage returned for the previous page.
        val filter = dependenciesFactory.getFilterFactory(context)
            .createFilter(FilterMeta(query, anchor as ANCHOR?, pageSize))
        // A blocking fetch; any exception reaches the fragment's error callback through
        // Single.fromCallable.
        val data = dependenciesFactory.getServiceWrapper(context).list(filter)
        val resultHelper = dependenciesFactory.getResultHelper(context)
        // Items come from the mapper, and the next anchor and hasNext are read from the same data.
        return SelectorPage(
            dependenciesFactory.getMapperFunction(context).invoke(data),
            resultHelper.getAnchorForNextPage(data),
            resultHelper.hasNext(data)
        )
    }

    /** Загрузить выбранный ранее элемент (не в главном потоке). */
    fun loadSelected(context: Context): SelectorItemModel =
        dependenciesFactory.getSelectionLoader(context).loadSelectedItem()

    /**
     * The casts are unchecked: the item is expected to come from this factory's mapper, and the
     * activity to be the type the listener expects.
     */
    @Suppress("UNCHECKED_CAST")
    fun complete(activity: FragmentActivity, item: SelectorItemModel) =
        listener.onComplete(activity as ACTIVITY, item as ITEM)

    @Suppress("UNCHECKED_CAST")
    fun cancel(activity: FragmentActivity) {
        // Does nothing when no cancel listener was given.
        cancelListener?.onCancel(activity as ACTIVITY)
    }
}
