// Stand-in for the old map fragment and its map engine (a renderer that can't be had here): it
// draws no map, keeps the output, the appearance provider and the points (markers) it is given, and
// answers every other map call as the new map's fallback does (logs it and leaves the map untouched).
package ru.gardetra.sbis.map

import ru.gardetra.sbis.map.contract.SbisMapAnnotationViewProvider
import ru.gardetra.sbis.map.contract.SbisMapModuleInput
import ru.gardetra.sbis.map.contract.SbisMapModuleOutput
import ru.gardetra.sbis.map.entity.SbisMapBasePoint
import ru.gardetra.sbis.saby_map.legacy.impl.DefaultSabyMapApiLegacy

/** Фрагмент старой карты. */
class SbisMapFragment : AbstractSbisMapFragment(), SbisMapModuleInput by DefaultSabyMapApiLegacy() {

    private var output: SbisMapModuleOutput? = null

    private var annotationViewProvider: SbisMapAnnotationViewProvider? = null

    /** The points that the map shows: the last ones it was given. */
    var points: List<SbisMapBasePoint> = emptyList()
        private set

    override fun setPoints(pointList: List<SbisMapBasePoint>) {
        points = pointList.toList()
    }

    override fun getOutput(): SbisMapModuleOutput? = output

    override fun setOutput(output: SbisMapModuleOutput?) {
        this.output = output
    }

    override fun getAnnotationViewProvider(): SbisMapAnnotationViewProvider? = annotationViewProvider

    override fun setAnnotationViewProvider(provider: SbisMapAnnotationViewProvider?) {
        annotationViewProvider = provider
    }

    companion object {

        /** Создаёт фрагмент старой карты. */
        @JvmStatic
        fun newInstance(withControls: Boolean): SbisMapFragment = SbisMapFragment()
    }
}
