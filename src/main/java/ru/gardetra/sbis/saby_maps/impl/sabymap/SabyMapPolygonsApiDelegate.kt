package ru.gardetra.sbis.saby_maps.impl.sabymap

import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPolygonConfig

/**
 * True only for a positive lineWidth; zero or negative width counts as no outline.
 */
private fun SabyMapPolygonConfig.hasLineConfig(): Boolean =
    when (this) {
        is SabyMapPolygonConfig.Color -> lineWidth > 0
    }
