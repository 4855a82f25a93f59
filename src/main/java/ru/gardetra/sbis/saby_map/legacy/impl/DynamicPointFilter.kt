package ru.gardetra.sbis.saby_map.legacy.impl

import ru.gardetra.sbis.map.entity.SbisMapBasePoint

/**
 * Фильтр для выбора объектов, которые являются динамическими точками.
 *
 */
internal object DynamicPointFilter : (SbisMapBasePoint) -> Boolean {
    /**
     * True only for DynamicPoint instances. Every other point type yields false.
     */
    override fun invoke(point: SbisMapBasePoint): Boolean {
        return point is SbisMapBasePoint.DynamicPoint
    }
}
