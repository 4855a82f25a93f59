/*
 * Message callback that does nothing, so the error message is silently dropped.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.presenter

internal object EmptyErrorAction : (String) -> Unit {
    override fun invoke(message: String) {

    }
}
