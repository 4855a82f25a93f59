/*
 * Turns a centre point and a radius into a closed ring of geographic points and draws it as a
 * filled polygon through the polygons API. The ring, the config and the returned polygon handle
 * are wrapped together in a circle point record. Creating a point builds a new polygon. Both
 * update methods rebuild the ring and hand the record's existing polygon to updatePolygon, and
 * deleting removes that polygon. Records of any other type pass through update and delete
 * unchanged.
 */
package ru.gardetra.sbis.saby_maps.impl.sabymap.points

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPolygon
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPolygonConfig
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPolygonsApi
import ru.gardetra.sbis.saby_maps.api.model.utils.createLogger
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

internal class SabyMapPointsApiIDelegateGeoCircle(private val polygonsApi: SabyMapPolygonsApi) :
    SabyMapPointsApiInternal<SabyMapPinConfig.GeoCircle> {

    private val logger by lazy { createLogger() }

    /**
     * Circle points never report clicks, because this flow emits nothing.
     */
    override val pointClickedFlow: Flow<SabyMapPoint> = emptyFlow()

    override fun canHandle(config: SabyMapPinConfig): Boolean {
        return config is SabyMapPinConfig.GeoCircle
    }

    override fun canHandle(point: SabyMapPoint): Boolean {
        return point is SabyMapGeoPointGeoCircle
    }

    override fun createPoint(geoPoint: SabyMapGeoPoint, config: SabyMapPinConfig.GeoCircle): SabyMapPoint {
        logger.d("Create point for $geoPoint")
        val points = createGeoCircle(geoPoint, config.radius)
        return SabyMapGeoPointGeoCircle(
            geoPoint = geoPoint,
            bounds = points,
            config = config,
            polygon = createSymbol(points, config)
        )
    }

    override fun updatePoint(point: SabyMapPoint, geoPoint: SabyMapGeoPoint): SabyMapPoint {
        logger.d("Update point for $point with $geoPoint")
        // Only the centre moves here: copy keeps the stored config, so the radius and colours stay
        // as they were.
        return point.mapPoint<SabyMapGeoPointGeoCircle> {
            val points = createGeoCircle(geoPoint, it.config.radius)
            it.copy(
                geoPoint = geoPoint,
                bounds = points,
                polygon = polygonsApi.updatePolygon(
                    it.polygon,
                    points,
                    config = it.config.toPolygonConfig()
                )
            )
        }
    }

    override fun updatePoint(point: SabyMapPoint, geoPoint: SabyMapGeoPoint, config: SabyMapPinConfig): SabyMapPoint {
        // Any config other than GeoCircle throws an IllegalStateException before the point is
        // touched.
        val circle = config as? SabyMapPinConfig.GeoCircle ?: error("Wrong config type!")
        return updatePoint(point, geoPoint, circle)
    }

    private fun updatePoint(
        point: SabyMapPoint,
        geoPoint: SabyMapGeoPoint,
        config: SabyMapPinConfig.GeoCircle
    ): SabyMapPoint {
        logger.d("Update point for $point with $geoPoint")
        // Unlike the two-argument update, this builds a record from the given config, so a new
        // radius and new colours take effect together.
        return point.mapPoint<SabyMapGeoPointGeoCircle> {
            val points = createGeoCircle(geoPoint, config.radius)
            SabyMapGeoPointGeoCircle(
                geoPoint = geoPoint,
                bounds = points,
                config = config,
                polygon = polygonsApi.updatePolygon(
                    it.polygon,
                    points,
                    config = config.toPolygonConfig()
                )
            )
        }
    }

    override fun deletePoint(point: SabyMapPoint) {
        logger.d("Delete point for $point")
        // Only circle records own a polygon to remove; any other point is ignored.
        point.handlePoint<SabyMapGeoPointGeoCircle> {
            polygonsApi.deletePolygon(it.polygon)
        }
    }

    private fun createSymbol(points: List<SabyMapGeoPoint>, config: SabyMapPinConfig.GeoCircle): SabyMapPolygon {
        return polygonsApi.createPolygon(
            geoPoints = points,
            config = config.toPolygonConfig()
        )
    }

    private fun createGeoCircle(center: SabyMapGeoPoint, radius: Float): List<SabyMapGeoPoint> {
        val points = mutableListOf<SabyMapGeoPoint>()
        val lat = Math.toRadians(center.lat)
        val lon = Math.toRadians(center.lon)
        // The radius divided by 1.1132E5 is treated as degrees of latitude and converted to
        // radians; for example, a radius of 1113.2 gives 0.01 degrees.
        val d = Math.toRadians(radius / 1.1132E5)   // radians
        // Dividing by cos(lat) widens the longitude offset as the latitude grows; at 60° cos is
        // 0.5, so the offset is twice the latitude offset.
        val u = Math.toRadians(radius / (1.1132E5 * cos(lat)))
        for (i in 0 until CIRCLE_POINTS) {
            // The angle steps by 2π/64 for i from 0 to 63. At i = 16 the angle is π/2, so the
            // point lies north of the centre by the full offset d and has no longitude shift.
            val a = 2f * PI * i.toDouble() / CIRCLE_POINTS.toDouble()
            val pLat = d * sin(a)
            val pLon = u * cos(a)
            val fLat = Math.toDegrees(lat + pLat)
            val fLon = Math.toDegrees(lon + pLon)
            points.add(SabyMapGeoPoint(lat = fLat, lon = fLon))
        }

        // Repeating the first point closes the ring, so the list holds CIRCLE_POINTS + 1 entries,
        // which is 65.
        points.add(points.first())   // замкнем последнюю точку с первой

        return points
    }

    private fun SabyMapPinConfig.GeoCircle.toPolygonConfig(): SabyMapPolygonConfig.Color {
        return SabyMapPolygonConfig.Color(this.color, this.colorStroke, this.strokeWidth)
    }

    /**
     * This record is what callers hold. Update and delete find the drawn shape only through its
     * polygon field.
     */
    data class SabyMapGeoPointGeoCircle(
        override val geoPoint: SabyMapGeoPoint,
        val bounds: List<SabyMapGeoPoint>,
        val config: SabyMapPinConfig.GeoCircle,
        val polygon: SabyMapPolygon,
    ) : SabyMapPoint {
        /**
         * Circle points carry no extra properties.
         */
        override val properties: Map<String, Any> = emptyMap()
    }

    private companion object {

        /**
         * Требуемое количество точек описывающих радиус точки карты.
         */
        @Deprecated("Use geoPoint.radius")
        const val CIRCLE_POINTS: Int = 64
    }
}
