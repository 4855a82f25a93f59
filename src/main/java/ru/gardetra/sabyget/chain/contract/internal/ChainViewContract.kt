package ru.gardetra.sabyget.chain.contract.internal

import ru.gardetra.sabyget.chain.presentation.adapter.ChainItem
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.viper.arch.router.RouterProxyPresenter

/**
 * Контракт экрана сети заведений.
 */
interface ChainViewContract {

    interface View {

        /** Заголовок экрана. */
        fun setTitle(title: String)

        /** Содержимое списка: фильтр городов, группы городов и заведения. */
        fun showItems(items: List<ChainItem>)
    }

    interface Presenter : BasePresenter<View>, RouterProxyPresenter<ChainRouter> {

        /** Изменился текст поиска. */
        fun onSearchQueryChanged(query: String)

        /** Нажата кнопка назад. */
        fun onBackClick()
    }
}
