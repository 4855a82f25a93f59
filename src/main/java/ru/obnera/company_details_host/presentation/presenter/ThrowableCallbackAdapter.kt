/*
 * Wraps any error callback as a (Throwable) -> Unit object and passes each error to it unchanged.
 */
package ru.obnera.company_details_host.presentation.presenter

/**
 * Передаёт ошибку в заданный обработчик.
 */
internal class ThrowableCallbackAdapter(private val callback: (Throwable) -> Unit) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        callback.invoke(error)
    }

}
