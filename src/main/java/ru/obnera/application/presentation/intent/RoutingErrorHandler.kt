/*
 * Handles failures while loading extra routing data. A native error with code 1 shows the
 * presenter's network error informer, and any other error is shown as a scan format error. Every
 * error is then logged as a warning.
 */
package ru.obnera.application.presentation.intent

import ru.gardetra.sbis.CXX.SbisException

import timber.log.Timber

/** Обработчик ошибок получения дополнительных данных маршрутизации */
internal class RoutingErrorHandler(
    private val presenter: SabyClientsIntentDataPresenter<*, *, *, *>
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // код ошибки 1 обрабатывается как сетевая ошибка
        if (throwable is SbisException && throwable.errorCode == 1) {
            presenter.globalInformerInterface.showNetworkErrorInformer()
        } else {
            presenter.showScanFormatError(throwable, "processGoLink")
        }
        Timber.w(throwable)
    }
}
