/*
 * Factory that hides the concrete clusterer, returning a DefaultClusteringAlgorithm set up with
 * the given pixel radius.
 */
package ru.gardetra.sbis.saby_maps.impl.sabymap.cluster

import ru.gardetra.sbis.saby_maps.api.model.cluster.ClusteringAlgorithm
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPoint

internal fun <P: SabyMapPoint> createClusteringAlgorithm(clusterRadiusPx: Float): ClusteringAlgorithm<P> =
    DefaultClusteringAlgorithm(clusterRadiusPx = clusterRadiusPx)
