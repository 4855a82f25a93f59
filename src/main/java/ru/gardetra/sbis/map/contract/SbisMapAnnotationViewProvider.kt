/*
 * Declares how map points are drawn: a normal look and a selected look for each point, where
 * either may take a view from an optional cache, plus one look shared by point clusters.
 */
package ru.gardetra.sbis.map.contract

import ru.gardetra.sbis.map.entity.SbisMapBasePoint
import ru.gardetra.sbis.map.entity.SbisMapClusterAppearance

/** Поставщик внешнего вида точек карты. */
interface SbisMapAnnotationViewProvider {

    fun getPointAppearance(point: SbisMapBasePoint, cache: SbisMapAnnotationViewCache?): SbisMapPointAnnotationView

    fun getSelectedPointAppearance(point: SbisMapBasePoint, cache: SbisMapAnnotationViewCache?): SbisMapPointAnnotationView

    fun pointsClusterAppearance(): SbisMapClusterAppearance
}
