package ru.gardetra.sbis.socnet_rating.ui.ratingdetails.rating.content

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.mvp.search.SearchablePresenter
import ru.gardetra.sbis.mvp.search.SearchableView
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.BaseRatingDetailsItemVM

/**
 * Контракт списка оценивших одним типом оценки.
 */
interface RatingDetailsContentContract {

    /** Список оценивших. */
    interface View : SearchableView<BaseRatingDetailsItemVM> {

        /** Остановить прокрутку списка. */
        fun forcedStopScrolling()

        /** Показать в заголовке число оценивших [counter]. */
        fun updateHeaderCounter(counter: String)
    }

    /** Презентер списка оценивших. */
    interface Presenter : SearchablePresenter<View> {

        /** Нажатие на элемент списка [item]. */
        fun onItemClick(item: UniversalBindingItem)
    }
}
