/*
 * Assembles the routing plugins as a chain. A route plugin is built from a route source, a
 * single-route plugin takes that route plugin, and an external plugin may take the single-route
 * plugin. Because each later factory takes the earlier product as an argument, callers build them
 * in that order.
 */
package ru.gardetra.sbis.saby_map.plugins.api

import android.content.Context

import ru.gardetra.sbis.saby_map.plugins.api.plugins.RouteType
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapExternalPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRouteAnimationConfig
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRoutePlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRouteRenderConfig
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapSingleRoutePlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.UIMode
import ru.gardetra.sbis.saby_map.plugins.impl.external.SabyMapExternalPluginImpl
import ru.gardetra.sbis.saby_map.plugins.impl.route.SabyMapRoutePluginImpl
import ru.gardetra.sbis.saby_map.plugins.impl.single_route.SabyMapSingleRoutePluginImpl
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAnchor

object SabyMapRoutingPluginsFactory {

    /**
     * Only routingPlugin and configSelector lack defaults. configSelector maps a Context and a
     * route type to render settings, so each route type can be drawn its own way.
     */
    fun createSabyMapSingleRoutePlugin(
        defaultRouteType: RouteType = RouteType.CAR,
        animationConfig: SabyMapRouteAnimationConfig = SabyMapRouteAnimationConfig(),
        routingPlugin: SabyMapRoutePlugin,
        configSelector: (Context, RouteType) -> SabyMapRouteRenderConfig,
        uiMode: UIMode = UIMode.FULL,
    ): SabyMapSingleRoutePlugin =
        SabyMapSingleRoutePluginImpl(
            defaultRouteType,
            animationConfig,
            routingPlugin,
            configSelector,
            uiMode
        )

    /**
     * With no arguments, the plugin gets no single-route plugin, the right anchor and the largest
     * Int as its order.
     */
    fun createSabyMapExternalPlugin(
        singleRoutePlugin: SabyMapSingleRoutePlugin? = null,
        anchor: UiItemAnchor = UiItemAnchor.RIGHT,
        order: Int = Int.MAX_VALUE
    ): SabyMapExternalPlugin = SabyMapExternalPluginImpl(
        singleRoutePlugin,
        anchor,
        order
    )

    /**
     * Each call creates a new route plugin bound to the given source.
     */
    fun createSabyMapRoutePlugin(routeSource: SabyMapRouteSource): SabyMapRoutePlugin =
        SabyMapRoutePluginImpl(sabyMapRouteSource = routeSource)
}
