/*
 * Supplies a shared no-op action that does nothing when invoked.
 */
package ru.obnera.design.view.sum_selector

internal object VoidAction: () -> Unit {
    override fun invoke() = Unit
}
