/*
 * Builds a new route source on each call, hiding the implementing class.
 */
package ru.gardetra.sbis.saby_map.plugins.api

import ru.gardetra.sbis.saby_map.plugins.impl.SabyMapRouteSourceImpl

object SabyMapRouteSourceFactory {

    fun createSabyMapRouteSource(): SabyMapRouteSource = SabyMapRouteSourceImpl()
}
