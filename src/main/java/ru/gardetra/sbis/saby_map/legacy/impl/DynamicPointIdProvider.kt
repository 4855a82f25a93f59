/*
 * Maps any map point to one constant identifier string.
 */
package ru.gardetra.sbis.saby_map.legacy.impl

import ru.gardetra.sbis.map.entity.SbisMapBasePoint

/**
 * Объект, предоставляющий идентификатор для динамической точки.
 *
 */
internal object DynamicPointIdProvider : (SbisMapBasePoint) -> String {
    override fun invoke(@Suppress("UNUSED_PARAMETER") point: SbisMapBasePoint): String {
        // The argument is ignored, so every point yields this identical value.
        return "DYNAMIC_POINT_ID"
    }
}
