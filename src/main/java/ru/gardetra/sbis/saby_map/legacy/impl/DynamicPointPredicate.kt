/*
 * Tests whether a base map point is the dynamic point subtype.
 */
package ru.gardetra.sbis.saby_map.legacy.impl

import ru.gardetra.sbis.map.entity.SbisMapBasePoint

internal val isDynamicPoint = { point: SbisMapBasePoint ->
    point is SbisMapBasePoint.DynamicPoint
}
