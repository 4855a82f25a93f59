package ru.gardetra.sbis.saby_maps.impl.sabymap.cluster

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.saby_maps.api.model.cluster.MapState
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPoint

/** Map pins within the cluster radius on screen (at the map's zoom) join a cluster around their mean; lone pins stay pins. */
class DefaultClusteringAlgorithmTest {

    private data class Pin(val name: String, override val geoPoint: SabyMapGeoPoint) : SabyMapPoint {
        override val properties: Map<String, Any> = emptyMap()
    }

    @Test
    fun `near pins cluster around their mean, far ones stay single, zoom decides what is near`() = runBlocking {
        // at zoom 10 one degree of longitude at the equator is about 728 px
        val a = Pin("a", SabyMapGeoPoint(0.0, 0.0))
        val b = Pin("b", SabyMapGeoPoint(0.0, 0.01))
        val far = Pin("far", SabyMapGeoPoint(0.0, 1.0))
        val c = Pin("c", SabyMapGeoPoint(0.01, 0.02))
        val algorithm = DefaultClusteringAlgorithm<Pin>(clusterRadiusPx = 20f)

        algorithm.processPoints(listOf(a, b, far, c), MapState(zoom = 10.0))

        assertEquals(listOf(far), algorithm.points.first())
        val cluster = algorithm.clusters.first().single()
        assertEquals(listOf(a, b, c), cluster.points)
        assertEquals(0.01 / 3, cluster.center.lat, 1e-9)
        assertEquals(0.01, cluster.center.lon, 1e-9)

        // zoomed out, all four are near
        algorithm.processPoints(listOf(a, b, far, c), MapState(zoom = 2.0))
        assertEquals(emptyList<Pin>(), algorithm.points.first())
        assertEquals(4, algorithm.clusters.first().single().points.size)
    }
}
