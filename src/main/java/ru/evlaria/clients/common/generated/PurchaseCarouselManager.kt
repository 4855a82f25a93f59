/*
 * Kotlin binding for a native purchase carousel manager. instance() gets an implementation from
 * native code, and callers ask it for a filter's promo items through list or refresh. CppProxy
 * holds a native handle and forwards each call, together with that handle, to a matching external
 * function. Its atomic destroyed flag makes sure the native release runs at most once, whether
 * destroy is called directly or through finalize.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Менеджер карусели акционных товаров
 */
@Keep
abstract class PurchaseCarouselManager {
    /**
     * Товары акции по фильтру из кэша
     */
    abstract fun list(filter: PurchaseCarouselFilter): PurchaseCarouselResult

    /**
     * Запросить обновление товаров акции по фильтру с облака
     */
    abstract fun refresh(filter: PurchaseCarouselFilter): PurchaseCarouselResult

    companion object {
        @JvmStatic
        external fun instance(): PurchaseCarouselManager
    }

    /**
     * nativeRef is the handle that every forwarded call and nativeDestroy receive, and nothing in
     * this class reassigns it.
     */
    class CppProxy(private var nativeRef: Long) : PurchaseCarouselManager() {
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        override fun list(filter: PurchaseCarouselFilter): PurchaseCarouselResult {
            destroyed.get()
            return native_list(nativeRef, filter)
        }

        override fun refresh(filter: PurchaseCarouselFilter): PurchaseCarouselResult {
            destroyed.get()
            return native_refresh(nativeRef, filter)
        }

        fun destroy() {
            // getAndSet swaps in true and returns the old value in one atomic step. So of two
            // racing calls, or an explicit destroy followed by finalize, only the first reaches
            // nativeDestroy.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        fun finalize() = destroy()

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_list(_nativeRef: Long, filter: PurchaseCarouselFilter): PurchaseCarouselResult

        private external fun native_refresh(_nativeRef: Long, filter: PurchaseCarouselFilter): PurchaseCarouselResult
    }
}
