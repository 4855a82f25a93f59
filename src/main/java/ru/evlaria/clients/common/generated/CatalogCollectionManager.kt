/*
 * Catalog collection API with a natively backed implementation. instance() obtains an object from
 * native code. CppProxy passes readAsync and catalogCollectionRefreshed, with their arguments, to
 * native functions. destroy frees the native object at most once, and finalize calls it when the
 * proxy is collected.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Менеджер подборок каталога компании
 */
@Keep
abstract class CatalogCollectionManager {
    /**
     * Подборка каталога по фильтру
     */
    abstract fun readAsync(filter: CatalogCollectionFilter): CatalogCollectionResult

    /**
     * Событие обновления подборки каталога
     */
    abstract fun catalogCollectionRefreshed(): DataRefreshedCatalogCollectionManagerEvent

    companion object {
        /**
         * Exposes instance as a static method on CatalogCollectionManager itself, not only on
         * Companion, for Java and native callers.
         */
        @JvmStatic
        external fun instance(): CatalogCollectionManager
    }

    /**
     * Wraps the native object behind nativeRef; every call passes that handle to the native side.
     */
    class CppProxy(private var nativeRef: Long) : CatalogCollectionManager() {
        /**
         * Starts false and is set to true only by destroy.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        /**
         * The filter goes straight to native code, and the native result is returned unchanged.
         */
        override fun readAsync(filter: CatalogCollectionFilter): CatalogCollectionResult {
            destroyed.get()
            return native_readAsync(nativeRef, filter)
        }

        override fun catalogCollectionRefreshed(): DataRefreshedCatalogCollectionManagerEvent {
            destroyed.get()
            return native_catalogCollectionRefreshed(nativeRef)
        }

        /**
         * getAndSet returns the previous value, so only the first destroy or finalize sees false
         * and frees the native object. Later calls do nothing.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        /**
         * Runs when the collector finalizes the proxy; if destroy already ran, this call does
         * nothing.
         */
        fun finalize() = destroy()

        /**
         * An external function needs its native implementation linked before the first call;
         * otherwise the JVM throws UnsatisfiedLinkError.
         */
        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_readAsync(_nativeRef: Long, filter: CatalogCollectionFilter): CatalogCollectionResult

        private external fun native_catalogCollectionRefreshed(_nativeRef: Long): DataRefreshedCatalogCollectionManagerEvent
    }
}
