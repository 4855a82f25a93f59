package ru.obnera.pagination

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.AnchorPositionQueryBuilder
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter
import ru.obnera.design.R
import timber.log.Timber

/**
 * Презентер списка с постраничной загрузкой: [initLoading] читает первую страницу по фильтру экрана [UI_FILTER],
 * следующие страницы догружаются, когда список прокручен близко к концу.
 */
abstract class SabyClientsPaginationPresenter2<
    ITEM,
    VIEW : SabyClientsPaginationContract.View<ITEM>,
    UI_FILTER : ListFilter,
    FILTER,
    INTERACTOR : SabyClientsPaginationContract.Interactor2<ITEM, FILTER>
    >(
    private val listFilter: UI_FILTER,
    private val listInteractor: INTERACTOR
) : SabyClientsPaginationContract.Presenter<VIEW> {

    /** Подписки экрана. */
    protected val disposer = CompositeDisposable()

    /** Привязанная вью. */
    protected var view: VIEW? = null
        private set

    /** Показанные элементы (после [prepareList]). */
    protected var content: ArrayList<ITEM> = ArrayList()
        private set

    private val loadingDisposable = SerialDisposable()
    private var hasMore = false
    private var isLoading = false
    private var isPageLoading = false
    private var isLoaded = false

    /** Загрузить список с начала. */
    protected fun initLoading() {
        isLoading = true
        isPageLoading = false
        load(listInteractor.loadList(createQueryFilter(null)))
    }

    /** Догрузить следующую страницу после последнего элемента. */
    protected fun loadNextPage() {
        isLoading = true
        isPageLoading = true
        load(listInteractor.loadPage(createQueryFilter(content.lastOrNull())))
    }

    /** Изменить список перед показом (например, добавить в него свои элементы). */
    protected open fun prepareList(updatedDataList: ArrayList<ITEM>): ArrayList<ITEM> = updatedDataList

    /** Обработать загруженную страницу [pagedListResult]. */
    protected open fun processLoadingListResult(pagedListResult: PagedListResult<ITEM>) {
        val list = if (isPageLoading) ArrayList(content) else ArrayList()
        list.addAll(pagedListResult.dataList)
        hasMore = pagedListResult.hasMore()
        isLoaded = true
        content = prepareList(list)
        view?.let(::displayContent)
    }

    /** Сообщение пустого списка. */
    protected open fun getEmptyViewMessageRes(): Int = R.string.obnera_pagination_empty_list

    override fun attachView(view: VIEW) {
        this.view = view
        if (isLoaded) displayContent(view)
    }

    override fun detachView() {
        view = null
    }

    override fun onScroll(dy: Int, lastVisibleItemPosition: Int, computeVerticalScrollOffset: Int) {
        if (dy > 0 && hasMore && !isLoading && lastVisibleItemPosition >= content.size - 1 - LOAD_PAGE_THRESHOLD) {
            loadNextPage()
        }
    }

    override fun onDestroy() {
        loadingDisposable.dispose()
        disposer.dispose()
        view = null
    }

    @Suppress("UNCHECKED_CAST")
    private fun createQueryFilter(anchor: ITEM?): FILTER {
        val builder = listFilter.queryBuilder()
        if (builder is AnchorPositionQueryBuilder<*, *>) {
            (builder as AnchorPositionQueryBuilder<Any?, *>).anchor(anchor).itemsCount(PAGE_SIZE).inclusive(false)
        }
        return builder.build() as FILTER
    }

    private fun load(source: io.reactivex.Observable<PagedListResult<ITEM>>) {
        loadingDisposable.set(
            source.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    processLoadingListResult(result)
                    isLoading = false
                }, { error ->
                    Timber.w(error, "List loading failed")
                    isLoading = false
                    view?.let(::displayContent)
                })
        )
    }

    private fun displayContent(view: VIEW) {
        view.updateDataList(content)
        if (content.isEmpty()) view.showEmptyView(getEmptyViewMessageRes()) else view.hideEmptyView()
    }

    private companion object {
        /** Размер страницы. */
        const val PAGE_SIZE = 30

        /** За сколько элементов до конца списка догружается следующая страница. */
        const val LOAD_PAGE_THRESHOLD = 5
    }
}
