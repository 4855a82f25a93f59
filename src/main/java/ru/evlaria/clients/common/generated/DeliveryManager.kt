/*
 * Exposes delivery operations to Kotlin (recent and saved addresses, price, delivery types,
 * schedule, menu and pickup text) through an abstract class. Its shown implementation, CppProxy,
 * holds a native handle and forwards every call to a matching JNI external function, passing that
 * handle first. The companion's lookups are external too. Each proxy releases its handle at most
 * once, either through destroy or through finalize.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
abstract class DeliveryManager {

    companion object {
        @JvmStatic
        external fun instance(companyId: java.util.UUID): DeliveryManager

        @JvmStatic
        external fun getWorkMode(companyId: java.util.UUID): DeliveryWorkMode
    }

    /**
     * The null default for customerId is declared here once; overrides inherit it and cannot
     * restate it.
     */
    abstract fun getLastAddresses(customerId: kotlin.Long? = null): ArrayList<DeliveryAddress>

    abstract fun saveAddress(address: DeliveryAddress)

    @Throws(CurrentOrderException::class, ru.gardetra.sbis.CXX.SbisException::class)
    abstract fun getDeliveryPrice(address: kotlin.String, flowType: ru.evlaria.clients.common.generated.OrderFlowType, coordinates: ru.evlaria.clients.common.generated.Coordinates? = null): DeliveryPrice

    @Throws(CurrentOrderException::class, ru.gardetra.sbis.CXX.SbisException::class)
    abstract fun getDeliveryTypes(): ArrayList<DeliveryType>

    @Throws(CurrentOrderException::class, ru.gardetra.sbis.CXX.SbisException::class)
    abstract fun getDeliverySchedule(coordinatesTo: ru.evlaria.clients.common.generated.Coordinates?, flowType: ru.evlaria.clients.common.generated.OrderFlowType): DeliverySchedule

    abstract fun getMenuText(): kotlin.String?

    abstract fun getPickupText(): kotlin.String?

    class CppProxy(private var nativeRef : Long) : DeliveryManager() {
        // The flag is atomic because destroy may be called from app code and also from finalize on
        // the finalizer thread.
        private val destroyed = java.util.concurrent.atomic.AtomicBoolean(false)
        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }
        fun destroy() {
            // getAndSet returns the previous value, so only the first caller sees false and frees
            // the handle. For example, calling destroy twice makes the second call a no-op.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
        // This is a fallback for proxies that were never destroyed explicitly, and it runs only
        // when the collector gets to it. After an explicit destroy it does nothing.
        fun finalize() {
            destroy()
        }
        override fun getLastAddresses(customerId: kotlin.Long?): ArrayList<DeliveryAddress> {
            // The check runs only when JVM assertions are enabled; with them off, the call
            // proceeds regardless of the flag.
            assert(!destroyed.get()) {
                "trying to use a destroyed object"
            }
            return native_getLastAddresses(nativeRef,customerId)
        }
        override fun saveAddress(address: DeliveryAddress) {
            assert(!destroyed.get()) {
                "trying to use a destroyed object"
            }
            return native_saveAddress(nativeRef,address)
        }
        // The coordinates default comes from the abstract declaration, so callers may still omit
        // it.
        override fun getDeliveryPrice(address: kotlin.String, flowType: ru.evlaria.clients.common.generated.OrderFlowType, coordinates: ru.evlaria.clients.common.generated.Coordinates?): DeliveryPrice {
            assert(!destroyed.get()) {
                "trying to use a destroyed object"
            }
            return native_getDeliveryPrice(nativeRef,address,flowType,coordinates)
        }
        override fun getDeliveryTypes(): ArrayList<DeliveryType> {
            assert(!destroyed.get()) {
                "trying to use a destroyed object"
            }
            return native_getDeliveryTypes(nativeRef)
        }
        override fun getDeliverySchedule(coordinatesTo: ru.evlaria.clients.common.generated.Coordinates?, flowType: ru.evlaria.clients.common.generated.OrderFlowType): DeliverySchedule {
            assert(!destroyed.get()) {
                "trying to use a destroyed object"
            }
            return native_getDeliverySchedule(nativeRef,coordinatesTo,flowType)
        }
        override fun getMenuText(): kotlin.String? {
            assert(!destroyed.get()) {
                "trying to use a destroyed object"
            }
            return native_getMenuText(nativeRef)
        }
        override fun getPickupText(): kotlin.String? {
            assert(!destroyed.get()) {
                "trying to use a destroyed object"
            }
            return native_getPickupText(nativeRef)
        }

        // Only destroy calls this, and only once per proxy because of the destroyed flag.
        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_getLastAddresses(_nativeRef: Long, customerId: kotlin.Long?): ArrayList<DeliveryAddress>
        private external fun native_saveAddress(_nativeRef: Long, address: DeliveryAddress)
        private external fun native_getDeliveryPrice(_nativeRef: Long, address: kotlin.String, flowType: ru.evlaria.clients.common.generated.OrderFlowType, coordinates: ru.evlaria.clients.common.generated.Coordinates?): DeliveryPrice
        private external fun native_getDeliveryTypes(_nativeRef: Long): ArrayList<DeliveryType>
        private external fun native_getDeliverySchedule(_nativeRef: Long, coordinatesTo: ru.evlaria.clients.common.generated.Coordinates?, flowType: ru.evlaria.clients.common.generated.OrderFlowType): DeliverySchedule
        private external fun native_getMenuText(_nativeRef: Long): kotlin.String?
        private external fun native_getPickupText(_nativeRef: Long): kotlin.String?
    }
}
