package ru.gardetra.sbis.quadkey.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Фасад, предоставляющий операции по работе с quadkey.
 *
 * The facade providing the operations on quadkeys.
 *
 * @ingroup Quadkey
 */
@Keep
abstract class QuadkeyFacade {

    /**
     * Получить quadkey по координатам.
     * @param [point] geopoint-координаты.
     *
     * Get Quadkey specified by coordinates
     * @param [point] geopoint-coordinates
     */
    abstract fun pointToQuadkey(point: GeoPoint): String

    /**
     * Получить quadkey в числовом виде по координатам.
     * @param [point] geopoint-координаты.
     *
     * Get quadkey as a number specified by coordinates
     * @param [point] geopoint-coordinates
     */
    abstract fun pointToQuadkeyInt(point: GeoPoint): Long

    /**
     * Получить координаты по quadkey.
     * @param [quadkey] quadkey-строка.
     *
     * Get coordinates specified by quadkey
     * @param [quadkey] quadkey-string
     */
    abstract fun quadkeyToPoint(quadkey: String): GeoPoint

    /**
     * Получить координаты по quadkey в числовом виде.
     * @param [quadkey] quadkey-число.
     *
     * Get coordinates specified by quadkey as a number
     * @param [quadkey] quadkey-number
     */
    abstract fun quadkeyIntToPoint(quadkey: Long): GeoPoint

    /**
     * Получить список quadkey для покрытия полигональной области.
     * @param [bounds] полигональная область.
     * @param [minZoom] минимальное масштабирование.
     * @param [maxZoom] максимальное масштабирование.
     *
     * Get quadkeys list for covering given polygon area
     * @param [bounds] polygon area
     * @param [minZoom] min calculation zoom
     * @param [maxZoom] max calculation zoom
     */
    abstract fun getQuadkeys(bounds: ArrayList<GeoPoint>, minZoom: Int, maxZoom: Int?, useExtraBounds: Boolean): ArrayList<String>

    /**
     * Получить экземпляр фасада, предоставляющего операции по работе с quadkey.
     *
     * Get instance of quadkey operations facade
     */
    companion object {
        // Implemented natively; @JvmStatic also exposes it as a static method of QuadkeyFacade
        // itself.
        @JvmStatic
        external fun instance(): QuadkeyFacade
    }

    /**
     * Holds a native object handle and releases it through nativeDestroy; every override passes
     * nativeRef to its native counterpart.
     */
    class CppProxy: QuadkeyFacade {
        private val nativeRef : Long
        private val destroyed = AtomicBoolean(false)
        constructor(nativeRef: Long) {
            // A zero handle is rejected here, so every native call receives a nonzero reference.
            if (nativeRef.equals(0L)) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
        }

        fun destroy() {
            // getAndSet lets only the first caller release the handle, even if destroy and
            // finalize both run or several threads call destroy.
            if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef)
        }

        /**
         * Releases the handle during garbage collection if destroy was never called; after an
         * explicit destroy this does nothing.
         */
        fun finalize() {
            destroy()
        }

        override fun pointToQuadkey(point: GeoPoint): String {
            destroyed.get()
            return native_pointToQuadkey(this.nativeRef, point)
        }

        override fun pointToQuadkeyInt(point: GeoPoint): Long {
            destroyed.get()
            return native_pointToQuadkeyInt(this.nativeRef, point)
        }

        override fun quadkeyToPoint(quadkey: String): GeoPoint {
            destroyed.get()
            return native_quadkeyToPoint(this.nativeRef, quadkey)
        }

        override fun quadkeyIntToPoint(quadkey: Long): GeoPoint {
            destroyed.get()
            return native_quadkeyIntToPoint(this.nativeRef, quadkey)
        }

        override fun getQuadkeys(bounds: ArrayList<GeoPoint>, minZoom: Int, maxZoom: Int?, useExtraBounds: Boolean): ArrayList<String> {
            destroyed.get()
            return native_getQuadkeys(this.nativeRef, bounds, minZoom, maxZoom, useExtraBounds)
        }

        /**
         * Native entry points take the handle as their first argument; once nativeDestroy has run,
         * that handle must not be passed again.
         */
        external private fun nativeDestroy(nativeRef: Long)
        external private fun native_pointToQuadkey(_nativeRef: Long, point: GeoPoint): String
        external private fun native_pointToQuadkeyInt(_nativeRef: Long, point: GeoPoint): Long
        external private fun native_quadkeyToPoint(_nativeRef: Long, quadkey: String): GeoPoint
        external private fun native_quadkeyIntToPoint(_nativeRef: Long, quadkey: Long): GeoPoint
        external private fun native_getQuadkeys(_nativeRef: Long, bounds: ArrayList<GeoPoint>, minZoom: Int, maxZoom: Int?, useExtraBounds: Boolean): ArrayList<String>
    }
}
