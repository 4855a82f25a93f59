/*
 * Supplies a shared no-op callback that ignores every integer it receives.
 */
package ru.obnera.design.view.sum_selector

internal object IntValueListener: (Int) -> Unit {
    override fun invoke(value: Int) = Unit
}
