package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Менеджер промокодов
 */
@Keep
abstract class PromocodeManager {
    /**
     * Промокоды по фильтру из кэша
     */
    abstract fun list(filter: PromocodeFilter): ArrayList<Promocode>

    /**
     * Промокоды по фильтру с облака
     */
    abstract fun refresh(filter: PromocodeFilter): ArrayList<Promocode>

    /**
     * Идентификатор промокода, выдаваемого за отзыв; null - такого нет
     */
    abstract fun getPromocodeUuidForReview(): UUID?

    companion object {
        @JvmStatic
        external fun instance(): PromocodeManager
    }

    /**
     * Wraps the native object behind nativeRef; every call passes that handle to the native side.
     */
    class CppProxy(private var nativeRef: Long) : PromocodeManager() {
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        override fun list(filter: PromocodeFilter): ArrayList<Promocode> {
            destroyed.get()
            return native_list(nativeRef, filter)
        }

        override fun refresh(filter: PromocodeFilter): ArrayList<Promocode> {
            destroyed.get()
            return native_refresh(nativeRef, filter)
        }

        override fun getPromocodeUuidForReview(): UUID? {
            destroyed.get()
            return native_getPromocodeUuidForReview(nativeRef)
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        fun finalize() = destroy()

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_list(_nativeRef: Long, filter: PromocodeFilter): ArrayList<Promocode>

        private external fun native_refresh(_nativeRef: Long, filter: PromocodeFilter): ArrayList<Promocode>

        private external fun native_getPromocodeUuidForReview(_nativeRef: Long): UUID?
    }
}
