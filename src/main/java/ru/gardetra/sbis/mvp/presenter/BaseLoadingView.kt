package ru.gardetra.sbis.mvp.presenter

/**
 * Вью, показывающая процесс и ошибку загрузки.
 */
interface BaseLoadingView {

    /** Показать или скрыть процесс загрузки. */
    fun showLoadingProcess(show: Boolean)

    /** Показать ошибку загрузки с текстом [message]. */
    fun showLoadingError(message: String)

    /** Показать процесс загрузки. */
    fun showLoading() = showLoadingProcess(true)

    /** Скрыть процесс загрузки. */
    fun hideLoading() = showLoadingProcess(false)
}
