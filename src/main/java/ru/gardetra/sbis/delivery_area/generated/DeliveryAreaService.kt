/*
 * Exposes a native delivery-area service to Kotlin: the static external instance() supplies the
 * service, and CppProxy keeps a native handle and forwards deliveryAreaFacade calls to native code
 * through it. The handle is released at most once, either by destroy or by finalization.
 */
package ru.gardetra.sbis.delivery_area.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic

@Keep
abstract class DeliveryAreaService {
    // Получить интерфейс для выполнения бизнес-задач
    abstract fun deliveryAreaFacade() : DeliveryAreaFacade

    companion object {
        @JvmStatic
        external fun instance() : DeliveryAreaService
    }

    internal class CppProxy(private val nativeRef : Long) : DeliveryAreaService()
    {
        private val destroyed = AtomicBoolean(false)
        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }
        private external fun nativeDestroy(nativeRef: Long)
        fun destroy() {
            // getAndSet lets only the first call free the native handle, so a destroy followed by
            // finalize frees nothing twice.
            val destroyed = this.destroyed.getAndSet(true)
            if(!destroyed) nativeDestroy(this.nativeRef)
        }
        fun finalize() {
            destroy()
        }
        override fun deliveryAreaFacade() : DeliveryAreaFacade
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_deliveryAreaFacade(this.nativeRef)
        }
        private external fun native_deliveryAreaFacade(_nativeRef: Long) : DeliveryAreaFacade
    }
}
