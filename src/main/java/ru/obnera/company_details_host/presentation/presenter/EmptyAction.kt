/*
 * A no-op action that returns Unit, for places where a callback is required.
 */
package ru.obnera.company_details_host.presentation.presenter

/**
 * Пустое действие.
 */
internal object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
