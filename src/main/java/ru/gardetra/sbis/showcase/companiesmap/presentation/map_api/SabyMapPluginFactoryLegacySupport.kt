/*
 * Parcelable factory that builds the full plugin list for a map fragment: initial position and
 * camera, zoom, regions, point selection, points, routes, clustering, design points and current
 * location. Each call to create() builds fresh plugin instances. The points plugin and the routing
 * plugin are each built once and passed both into the list and into another plugin, so those pairs
 * share one instance. Only the constructor values are stored, because @Parcelize writes the
 * primary constructor properties.
 */
package ru.gardetra.sbis.showcase.companiesmap.presentation.map_api

import kotlinx.android.parcel.Parcelize

import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.saby_map.plugins.api.CommonPluginsFactory
import ru.gardetra.sbis.saby_map.plugins.api.SabyMapCurrentLocationPluginFactory
import ru.gardetra.sbis.saby_map.plugins.api.SabyMapRouteSourceFactory
import ru.gardetra.sbis.saby_map.plugins.api.SabyMapRoutingPluginsFactory
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.api.DEFAULT_ROUTE_CAR_COLOR
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.api.DEFAULT_ROUTE_WALK_COLOR
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.api.DefaultRouteTypeSelector
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.api.MapDesignPointsPluginFactory
import ru.gardetra.sbis.saby_maps.SabyMapsFragmentFactory
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

/**
 * The route colors default to the design plugin constants and the width defaults to 3f, while the
 * initial position and zoom have no default and must be supplied.
 */
@Parcelize
data class SabyMapPluginFactoryLegacySupport(
    val routeColorCar: SbisColor = DEFAULT_ROUTE_CAR_COLOR,
    val routeColorWalk: SbisColor = DEFAULT_ROUTE_WALK_COLOR,
    val routeWidth: Float = 3f,
    val initialPosition: SabyMapGeoPoint,
    val initialZoom: Double
) : SabyMapsFragmentFactory.SabyMapsPluginFactory {

    override fun create(): List<SabyMapsPlugin> {
        // This single instance is listed on its own and is also the pointsPlugin of the design
        // points plugin.
        val mapPointsPlugin = CommonPluginsFactory.createMapPointsPlugin()
        // The same routePlugin is later passed as routingPlugin to the single-route plugin, so
        // both act on one routing instance.
        val routePlugin = SabyMapRoutingPluginsFactory.createSabyMapRoutePlugin(
            SabyMapRouteSourceFactory.createSabyMapRouteSource()
        )
        // Navigation mode is switched off here, before the plugin is placed in the list.
        val locationPlugin = SabyMapCurrentLocationPluginFactory.create().apply { isNavigationModeEnable = false }
        val legacyRoutePoints = SabyMapRoutingPluginsFactory.createSabyMapExternalPlugin()

        // The list order is fixed: the initial position comes first and the location plugin comes
        // last.
        return listOf(
            CommonPluginsFactory.createMapInitialPositionPlugin(
                initialPosition = initialPosition,
                initialZoom = initialZoom
            ),
            CommonPluginsFactory.createMapCameraPositionPlugin(),
            CommonPluginsFactory.createMapVisibleInsetPlugin(),
            CommonPluginsFactory.createMapZoomPlugin(),
            CommonPluginsFactory.createMapStatePlugin(),
            CommonPluginsFactory.createMapRegionsPlugin(),
            CommonPluginsFactory.createMapPointSelectionPlugin(null),
            mapPointsPlugin,
            legacyRoutePoints,
            routePlugin,
            SabyMapRoutingPluginsFactory.createSabyMapSingleRoutePlugin(
                routingPlugin = routePlugin,
                configSelector = DefaultRouteTypeSelector(
                    routeColorCar = routeColorCar,
                    routeColorWalk = routeColorWalk,
                    routeWidth = routeWidth
                )
            ),
            CommonPluginsFactory.createMapClusteredPointsPlugin(),
            MapDesignPointsPluginFactory.createMapDesignPointsPlugin(
                pointsPlugin = mapPointsPlugin
            ),
            locationPlugin
        )

    }


}
