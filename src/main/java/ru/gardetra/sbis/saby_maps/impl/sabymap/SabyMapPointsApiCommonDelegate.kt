package ru.gardetra.sbis.saby_maps.impl.sabymap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPointsApi
import ru.gardetra.sbis.saby_maps.api.model.utils.createLogger
import ru.gardetra.sbis.saby_maps.impl.sabymap.points.SabyMapPointsApiInternal
import ru.gardetra.sbis.saby_maps.impl.sabymap.utils.MethodTracker
import ru.gardetra.sbis.saby_maps.impl.sabymap.utils.func

/**
 * [SabyMapPointsApi] implementation. Delegates the processing of point with different
 * configs to different apis
 */
internal class SabyMapPointsApiCommonDelegate(
    private val drawablePointsApi: SabyMapPointsApiInternal<SabyMapPinConfig.Drawable>,
    private val circlePointsApi: SabyMapPointsApiInternal<SabyMapPinConfig.Circle>,
    private val geoCirclePointsApi: SabyMapPointsApiInternal<SabyMapPinConfig.GeoCircle>,
    private val apiTracker: MethodTracker
) : SabyMapPointsApi {

    private val logger by lazy { createLogger() }

    // Apis for every type of config; [pointClickedFlow] is a merge of every
    // api [pointClickedFlow]
    private val apis = listOf(drawablePointsApi, circlePointsApi, geoCirclePointsApi)

    /**
     * Built once at construction; emits clicks from all three apis.
     */
    override val pointClickedFlow: Flow<SabyMapPoint> = apis.map(SabyMapPointsApiInternal<*>::pointClickedFlow)
        .toTypedArray()
        .let { merge(*it) }

    // Selects an api that can handle the specified config and delegate processing to this api
    private fun createPointInternal(geoPoint: SabyMapGeoPoint, config: SabyMapPinConfig): SabyMapPoint =
        when (config) {
            is SabyMapPinConfig.Drawable -> drawablePointsApi.createPoint(geoPoint, config)
            is SabyMapPinConfig.Circle -> circlePointsApi.createPoint(geoPoint, config)
            is SabyMapPinConfig.GeoCircle -> geoCirclePointsApi.createPoint(geoPoint, config)
        }

    // Selects an api that can handle this point and delegate processing to this api
    private fun deletePointInternal(point: SabyMapPoint) =
        apis
            .firstOrNull { it.canHandle(point) }
            ?.deletePoint(point)
            ?: Unit

    // Selects an api that can handle this point or point by config and delegate processing to this api
    private fun updatePointInternal(
        point: SabyMapPoint,
        geoPoint: SabyMapGeoPoint,
        config: SabyMapPinConfig? = null
    ): SabyMapPoint =
        if (config == null) {
            // Without a config, the first api that claims the point updates it.
            apis
                .firstOrNull { it.canHandle(point) }
                ?.updatePoint(point, geoPoint)
        } else {
            // With a config, the api that claims both the point and the new config updates it;
            // switching to another config type recreates the point with the api for that config.
            apis
                .firstOrNull { it.canHandle(point) && it.canHandle(config) }
                ?.updatePoint(point, geoPoint, config)
                ?: apis.firstOrNull { it.canHandle(point) }?.let {
                    it.deletePoint(point)
                    createPointInternal(geoPoint, config)
                }
        }
            ?: point.also {
                // When no api matches, the point is returned unchanged.
                logger.w("Can not handle $point${if (config != null) " with config $config" else ""}")
            }

    override fun createPoint(geoPoint: SabyMapGeoPoint, config: SabyMapPinConfig): SabyMapPoint =
        apiTracker.func("createPoint") {
            createPointInternal(geoPoint, config)
        }

    override fun deletePoint(point: SabyMapPoint) =
        apiTracker.func("deletePoint") {
            logger.d("Delete point for $point")

            // If no api claims the point, nothing is deleted.
            deletePointInternal(point)
        }

    override fun updatePoint(point: SabyMapPoint, geoPoint: SabyMapGeoPoint, config: SabyMapPinConfig): SabyMapPoint =
        apiTracker.func("updatePoint3") {
            logger.d("Update point for $point with $geoPoint and config $config")

            updatePointInternal(point, geoPoint, config)
        }

    override fun updatePoint(point: SabyMapPoint, geoPoint: SabyMapGeoPoint): SabyMapPoint =
        apiTracker.func("updatePoint2") {
            logger.d("Update point for $point with $geoPoint")

            updatePointInternal(point, geoPoint)
        }
}
