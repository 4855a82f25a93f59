/*
 * Supplies a shared no-op callback that ignores every SumVariant it receives.
 */
package ru.obnera.design.view.sum_selector

import ru.obnera.models.model.SumVariant

internal object SumVariantListener: (SumVariant) -> Unit {
    override fun invoke(variant: SumVariant) = Unit
}
