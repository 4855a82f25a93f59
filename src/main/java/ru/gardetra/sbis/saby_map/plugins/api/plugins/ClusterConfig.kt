/*
 * Groups the border, fill and counter colors as one immutable value.
 */
package ru.gardetra.sbis.saby_map.plugins.api.plugins

import ru.gardetra.sbis.design.theme.res.SbisColor

data class ClusterConfig(
    val borderColor: SbisColor,
    val fillColor: SbisColor,
    val counterColor: SbisColor
)
