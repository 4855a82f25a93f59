package ru.gardetra.sbis.showcase.codereader.contract.internal

import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.viper.arch.router.RouterProxyPresenter

/**
 * Контракт экрана сканирования кодов.
 */
interface CodeReaderViewContract {

    interface Presenter : BasePresenter<View>, RouterProxyPresenter<CodeReaderRouter> {

        /** Сканер считал код [value]. */
        fun onCodeRead(value: String)

        /** Пользователь закрыл сканер. */
        fun onCloseClick()
    }

    interface View
}
