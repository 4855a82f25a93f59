/*
 * Forwards every error it receives to onLoadingError of the presenter it was built with.
 */
package ru.obnera.company_details_host.presentation.presenter

/**
 * Обработчик ошибок загрузки.
 */
internal class LoadingErrorHandler(private val presenter: BaseCompanyDetailsHostPresenter<*, *, *>) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.onLoadingError(error)
    }

}
