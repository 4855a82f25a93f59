/*
 * Draws map clusters as bitmap pins and moves the camera onto a cluster when its pin is clicked.
 * Once the map view has loaded, it builds a bitmap renderer from the cluster item layout and
 * starts two collectors. The cluster collector diffs each new cluster list against
 * existedClusters, deletes stale pins and creates new ones. The click collector looks the clicked
 * pin up in existedClusters and fits the camera to that cluster's member points. Both collectors
 * use existedClusters and work on the main dispatcher.
 */
package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl.cluster_render

import android.graphics.Bitmap
import android.view.LayoutInflater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.saby_map.plugins.api.plugins.ClusterConfig
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapCameraPositionPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapClusterRenderPlugin
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.databinding.MapClusterItemBinding
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl.pin_render.setTextColor
import ru.gardetra.sbis.saby_map.plugins.impl.BasePlugin
import ru.gardetra.sbis.saby_maps.api.model.map.DrawablePinPriorityLevel
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMap
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapClusterPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPoint
import ru.gardetra.sbis.saby_maps.api.model.utils.renderDiff
import ru.gardetra.sbis.saby_maps.impl.utils.createBitmapRenderer

/**
 * Имплементация рендеринга кластеров на карте.
 *
 * @property cameraPositionPlugin плагин позиционирования камеры на кластерах при клике.
 * @property clusterConfig конфигурация кластеров.
 */
internal class MapClusterRenderPluginImpl(
    private val cameraPositionPlugin: MapCameraPositionPlugin,
    private val clusterConfig: ClusterConfig
) : BasePlugin(), MapClusterRenderPlugin {

    /**
     * Stays null until onMapViewDidFinishLoading; while it is null, renderClusters still deletes
     * pins but creates none.
     */
    private var clusterRender: ((MapClusterItemBinding.() -> Unit) -> Result<Bitmap>)? = null
    /**
     * Keyed by label rather than count, so counts 12 and 40 both give "10+" and share one bitmap;
     * cleared in onDestroy.
     */
    private val clusterPreRender = mutableMapOf<String, Bitmap>()
    /**
     * Pairs each created map pin with the cluster it shows, so a click on the pin can be traced
     * back to the cluster's points.
     */
    private val existedClusters = mutableListOf<Pair<SabyMapPoint, SabyMapClusterPoint>>()

    override fun onDestroy() {
        super<BasePlugin>.onDestroy()
        clusterPreRender.clear()
    }

    override fun onMapViewDidFinishLoading() {
        super<BasePlugin>.onMapViewDidFinishLoading()
        forMap {
            clusterRender = createBitmapRenderer { MapClusterItemBinding.inflate(LayoutInflater.from(screenContext)) }
            //Подписываемся на клики по точкам.
            launch {
                sabyMap.pointClickedFlow.collectLatest { point ->
                    withContext(Dispatchers.Main) {
                        // A click on a point that is not a cluster pin matches no pair, so an
                        // empty list is passed.
                        cameraPositionPlugin.fitPointsToView(
                            existedClusters
                                .filter { it.first == point }
                                .map { it.second.points }
                                .flatten()
                                .map { it.geoPoint },
                            true
                        )
                    }
                }
            }
            //Подписываемся на кластеры.
            launch {
                // collectLatest cancels handling of an older list that is still waiting for the
                // main thread; renderClusters itself does not suspend, so once started it runs to
                // the end.
                sabyMap.clustersFlow.collectLatest { clusters ->
                    withContext(Dispatchers.Main) {
                        renderClusters(sabyMap, clusters)
                    }
                }
            }
        }
    }

    private fun createLabel(count: Int): String {
        // For example, 7 gives "7", 10 gives "10", 25 gives "10+", 75 gives "50+" and 150 gives
        // "100+".
        return if (count <= 9) count.toString()
        else if (count == 10) "10"
        else if (count <= 49) "10+"
        else if (count <= 99) "50+"
        else "100+"
    }

    private fun renderClusters(sabyMap: SabyMap, clusters: List<SabyMapClusterPoint>) {
        // Compares the current pins with the incoming clusters; toDelete holds pins to remove and
        // toCreate holds clusters still to draw.
        val diff = renderDiff(existedClusters.map { it.first }, clusters)
        diff.toDelete.forEach { point ->
            sabyMap.deletePoint(point)
            // Matches by coordinate, so every tracked pair at that geoPoint is dropped, not only
            // the deleted point.
            existedClusters.removeAll {
                it.first.geoPoint == point.geoPoint
            }
        }
        // The created pin and cluster pairs are appended to existedClusters only after all new
        // clusters are processed.
        diff.toCreate.mapNotNull { cluster ->
            clusterRender
                ?.let { render ->
                    val counterText = createLabel(cluster.points.size)
                    val bitmap = clusterPreRender[counterText] ?: run {
                        render {
                            root.context.apply {
                                mapDemoPinIconBorder.setColorFilter(clusterConfig.borderColor.getColor(this))
                                mapDemoPinIconBack.setColorFilter(clusterConfig.fillColor.getColor(this))
                            }
                            mapDemoPinCounterText.text = counterText
                            mapDemoPinCounterText.setTextColor(clusterConfig.counterColor)
                        }.getOrNull()
                    }
                    // A failed render gives null, so that cluster gets no pin and is not tracked.
                    bitmap?.let {
                        clusterPreRender[counterText] = it
                        sabyMap.createPoint(
                            geoPoint = cluster.geoPoint,
                            config = SabyMapPinConfig.Drawable(bitmap, DrawablePinPriorityLevel.LEVEL_1)
                        ) to cluster
                    }
                }
        }.apply(existedClusters::addAll)
    }
}
