package ru.gardetra.sbis.saby_map.legacy.impl

import ru.gardetra.sbis.saby_map.plugins.api.plugins.SelectablePoint

/**
 * Ссылка на метод рефреша точки.
 * @param receiver получатель
 */
internal class RefreshSelectablePointReference(private val receiver: SabyMapApiLegacyImpl) : (SelectablePoint) -> Unit {
    /**
     * Calls the receiver directly, without going through refreshQueue as
     * EnqueueSelectablePointAction does.
     */
    override fun invoke(selectablePoint: SelectablePoint) {
        receiver.refreshSelectablePoint(selectablePoint)
    }
}
