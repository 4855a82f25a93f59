package ru.gardetra.sbis.news.ui.wallnews

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationPresenter
import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationView
import ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler
import ru.gardetra.sbis.socnet_common.router.RouterComponent

/**
 * Контракт стены новостей группы (канала).
 */
internal interface WallNewsContract {

    /** Вью стены. */
    interface View : BaseTwoWayPaginationView<UniversalBindingItem>, RouterComponent {

        /** Показать или скрыть кнопку перехода к новостям, не вошедшим в ограниченную стену. */
        fun showHiddenNewsButton(isVisible: Boolean)
    }

    /** Презентер стены. */
    interface Presenter : BaseTwoWayPaginationPresenter<View>, ItemActionHandler {

        /** Выполнять переходы из стены через экран [component] (до отвязки вью). */
        fun attachRouter(component: RouterComponent)

        /** Событие: нажатие на кнопку скрытых новостей. */
        fun onHiddenNewsClick()
    }
}
