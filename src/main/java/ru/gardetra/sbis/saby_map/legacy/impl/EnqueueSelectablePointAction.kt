package ru.gardetra.sbis.saby_map.legacy.impl

import ru.gardetra.sbis.saby_map.plugins.api.plugins.SelectablePoint

/**
 * Действие для добавления обновления выбираемой точки в очередь на обработку.
 *
 * @property impl [SabyMapApiLegacyImpl]
 */
internal class EnqueueSelectablePointAction(private val impl: SabyMapApiLegacyImpl) :
    (SelectablePoint) -> Unit {
    override fun invoke(point: SelectablePoint) {
        // Hands refreshQueue a lambda wrapping the refresh rather than calling
        // refreshSelectablePoint here.
        impl.refreshQueue.enqueue { impl.refreshSelectablePoint(point) }
    }
}
