/*
 * Contract for building the annotation view of a map point, given the point and an optional view
 * cache.
 */
package ru.gardetra.sbis.map.entity

import ru.gardetra.sbis.map.contract.SbisMapAnnotationViewCache
import ru.gardetra.sbis.map.contract.SbisMapPointAnnotationView

/** Фабрика внешнего вида точки карты. */
interface PointAnnotationViewFactory {

    /**
     * The cache may be null, and by its type the returned view is never null.
     */
    fun getPointAppearance(point: SbisMapBasePoint, cache: SbisMapAnnotationViewCache?): SbisMapPointAnnotationView
}
