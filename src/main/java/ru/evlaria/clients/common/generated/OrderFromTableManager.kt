package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

/**
 * Заказ со стола; отдаётся [CurrentOrderManager.getOrderFromTableManager].
 */
@Keep
abstract class OrderFromTableManager {

    class CppProxy(private val nativeRef: Long) : OrderFromTableManager()
    {
        fun finalize() = destroy()
        fun destroy()
        {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef)
            }
        }

        private val destroyed = java.util.concurrent.atomic.AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private external fun nativeDestroy(nativeRef: Long)
    }
}
