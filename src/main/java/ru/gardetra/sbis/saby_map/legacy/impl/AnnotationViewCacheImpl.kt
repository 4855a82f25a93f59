/*
 * Caches point annotation views by their data object. Views added here are returned for equal data
 * until clear empties the cache.
 */
package ru.gardetra.sbis.saby_map.legacy.impl

import ru.gardetra.sbis.map.contract.SbisMapAnnotationViewCache
import ru.gardetra.sbis.map.contract.SbisMapPointAnnotationView

/** Реализация системы кеширования точек объявлений. */
class AnnotationViewCacheImpl : SbisMapAnnotationViewCache {

    /**
     * Keys are matched by the data's equals and hashCode, so adding equal data again replaces the
     * earlier view.
     */
    private val map = HashMap<Any, SbisMapPointAnnotationView>()

    override fun getPointAnnotationView(data: Any): SbisMapPointAnnotationView? {
        return map[data]
    }

    /** Добавляет view для кэшированя. */
    fun addPointAnnotationView(data: Any, pointAnnotationView: SbisMapPointAnnotationView) {
        map[data] = pointAnnotationView
    }

    /** Очищает кэш объявлений точек. */
    fun clear() {
        map.clear()
    }

}
