/*
 * Callback that does nothing, for places that require a () -> Unit action.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.presenter

internal object NoOpAction : () -> Unit {
    override fun invoke() {

    }
}
