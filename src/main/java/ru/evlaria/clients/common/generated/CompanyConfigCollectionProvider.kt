/*
 * Supplies company configuration items through a paginated collection interface, queried by filter
 * and an anchor-based page. The static instance() is implemented in native code and returns a
 * provider; CppProxy wraps a native handle, forwards get calls to it, and releases the handle
 * once.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionProvider
import ru.gardetra.sbis.service.generated.Pagination

@Keep
abstract class CompanyConfigCollectionProvider : CollectionProvider<CompanyConfigCollectionItem, CompanyConfigCollectionFilter, CompanyConfigCollectionAnchor> {

    companion object {
        @JvmStatic
        external fun instance() : CompanyConfigCollectionProvider;
    }

    class CppProxy(private var nativeRef: Long) : CompanyConfigCollectionProvider() {

        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        private val destroyed = AtomicBoolean(false)
        /**
         * The getAndSet makes the native release run at most once, even when destroy is called
         * directly and again from finalize or from several threads.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef)
        }
        /**
         * Releases the native handle when the proxy is garbage-collected if destroy was never
         * called.
         */
        fun finalize() {
            destroy()
        }

        override fun get(f: CompanyConfigCollectionFilter, p: Pagination<CompanyConfigCollectionAnchor>): Collection<CompanyConfigCollectionItem> {
            assert(!destroyed.get())
            return native_get(nativeRef, f, p)
        }


        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_get(_nativeRef: Long, f: CompanyConfigCollectionFilter, p: Pagination<CompanyConfigCollectionAnchor>): Collection<CompanyConfigCollectionItem>
    }
}
