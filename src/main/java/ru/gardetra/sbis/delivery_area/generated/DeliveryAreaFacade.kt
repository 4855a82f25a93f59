/*
 * Gives access to delivery areas. As a DataSource it lists areas matching a DeliveryAreaFilter and
 * exposes a DataRefreshedEvent for refresh notifications. It can also find the ids of areas at a
 * map point and fetch info for a single area. CppProxy wraps a native handle and forwards each
 * call to an external function with that handle. getDeliveryInfo in the companion is a static
 * native call that needs no instance.
 */
package ru.gardetra.sbis.delivery_area.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.quadkey.generated.GeoPoint
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

/*
 Зоны доставки
*/
@Keep
@Suppress("RedundantVisibilityModifier", "RedundantSuppression")
public abstract class DeliveryAreaFacade: DataSource<DeliveryArea, DeliveryAreaFilter, Boolean, Unit, DataRefreshedEvent> {
    /*
     Метод получения идентификаторов зон по указанной точке на карте
     * @return список идентификаторов зон
    */
    public abstract fun getDeliveryAreaByPoint(point: GeoPoint, filter: DeliveryAreaFilter): ArrayList<UUID>

    /*
     Метод получения информации о зоне
     * @return информация о зоне или null
    */
    @Deprecated("This method is deprecated. Just use getDeliveryInfo and have fun.")
    public abstract fun getDeliveryAreaInfo(uuid: UUID): DeliveryAreaInfo?
    class CppProxy(nativeRef: Long) : DeliveryAreaFacade() {
        // Handle to the native object; it is the first argument of every external call below.
        private val nativeRef: Long
        // Flips to true on the first destroy, so the native object is released only once.
        private val destroyed = AtomicBoolean(false)
        init {
            this.nativeRef = nativeRef
            if (this.nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // The atomic swap hands back the old flag; a later destroy, whether called directly or
            // from finalize, sees true and skips nativeDestroy.
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed) {
                nativeDestroy(nativeRef)
            }
        }

        // Returns only area ids; the filter is passed through unchanged.
        override fun getDeliveryAreaByPoint(point: GeoPoint, filter: DeliveryAreaFilter): ArrayList<UUID> {
            destroyed.get()
            return native_getDeliveryAreaByPoint(nativeRef, point, filter)
        }

        override fun getDeliveryAreaInfo(uuid: UUID): DeliveryAreaInfo? {
            destroyed.get()
            return native_getDeliveryAreaInfo(nativeRef, uuid)
        }

        // Source of the event to which DataRefreshedCallback handlers are subscribed.
        override fun dataRefreshed(): DataRefreshedEvent {
            destroyed.get()
            return native_dataRefreshed(nativeRef)
        }

        override fun list(f: DeliveryAreaFilter): ListResult<DeliveryArea, Boolean> {
            destroyed.get()
            return native_list(nativeRef, f)
        }

        // Takes the same filter and returns the same result type as list.
        override fun refresh(f: DeliveryAreaFilter): ListResult<DeliveryArea, Boolean> {
            destroyed.get()
            return native_refresh(nativeRef, f)
        }

        external private fun nativeDestroy(nativeRef: Long)
        external private fun native_dataRefreshed(nativeRef: Long): DataRefreshedEvent
        external private fun native_getDeliveryAreaByPoint(nativeRef: Long, point: GeoPoint, filter: DeliveryAreaFilter): ArrayList<UUID>
        external private fun native_getDeliveryAreaInfo(nativeRef: Long, uuid: UUID): DeliveryAreaInfo?
        external private fun native_list(nativeRef: Long, f: DeliveryAreaFilter): ListResult<DeliveryArea, Boolean>
        external private fun native_refresh(nativeRef: Long, f: DeliveryAreaFilter): ListResult<DeliveryArea, Boolean>
    }
    public companion object {
        /*
             Метод получения информации Об области доставки
             * @return информация о области доставки
        */
        @JvmStatic
        @Throws(DeliveryInfoException::class, DeliveryInfoNetworkException::class, SbisException::class)
        external public fun getDeliveryInfo(point: GeoPoint, estUuid: UUID, cityId: String): DeliveryInfo
    }
}
