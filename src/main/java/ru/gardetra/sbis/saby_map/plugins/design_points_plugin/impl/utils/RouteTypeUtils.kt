/*
 * Maps each route type to a single-character icon string.
 */
package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl.utils

import ru.gardetra.sbis.saby_map.plugins.api.plugins.RouteType

/**
 * With no else branch, any new RouteType needs an icon here.
 */
fun RouteType.toIcon(): String = when (this) {
    RouteType.CAR -> "\uebb2"
    RouteType.WALK -> "\uebe0"
}
