package ru.obnera.pagination

import androidx.annotation.StringRes
import io.reactivex.Observable
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Контракт списка с постраничной загрузкой: фрагмент [SabyClientsPaginationFragment],
 * презентер [SabyClientsPaginationPresenter2] и интерактор, который читает страницы.
 */
interface SabyClientsPaginationContract {

    /** Вью списка. */
    interface View<ITEM> {

        /** Показать элементы [dataList]. */
        fun updateDataList(dataList: ArrayList<ITEM>)

        /** Показать вместо пустого списка заглушку с сообщением [msgResId]. */
        fun showEmptyView(@StringRes msgResId: Int)

        /** Скрыть заглушку пустого списка. */
        fun hideEmptyView()
    }

    /** Презентер списка. */
    interface Presenter<VIEW> : BasePresenter<VIEW> {

        /**
         * Список прокручен на [dy]; [lastVisibleItemPosition] - последняя видимая позиция,
         * [computeVerticalScrollOffset] - смещение прокрутки от начала.
         */
        fun onScroll(dy: Int, lastVisibleItemPosition: Int, computeVerticalScrollOffset: Int)
    }

    /** Интерактор списка: первая страница и следующие по фильтру запроса [FILTER]. */
    interface Interactor2<ITEM, FILTER> {

        /** Загрузить список с начала. */
        fun loadList(filter: FILTER): Observable<PagedListResult<ITEM>>

        /** Загрузить страницу после якоря фильтра. */
        fun loadPage(filter: FILTER): Observable<PagedListResult<ITEM>>
    }
}
