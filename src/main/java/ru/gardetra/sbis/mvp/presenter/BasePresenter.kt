package ru.gardetra.sbis.mvp.presenter

/**
 * Презентер экрана с вью [VIEW].
 */
interface BasePresenter<VIEW> {

    /** Привязать вью. */
    fun attachView(view: VIEW)

    /** Отвязать вью. */
    fun detachView()

    /** Освободить ресурсы: экран закрыт навсегда. */
    fun onDestroy()
}
