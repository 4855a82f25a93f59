/*
 * An error handler that ignores the throwable it is given and returns Unit.
 */
package ru.obnera.company_details_host.presentation.presenter

/**
 * Пустой обработчик ошибок.
 */
internal object EmptyErrorHandler : (Throwable) -> Unit{
    override fun invoke(error: Throwable) = Unit
}
