/*
 * Gives native-backed access to a collection storage of ProductCompilationItem entries keyed by
 * one-element Long tuples. The abstract class only fixes the generic types of
 * CollectionStorageProvider. CppProxy holds the native handle and forwards get, with its filter
 * and hierarchy pagination, to an external function. destroy releases the handle once, and
 * finalize also calls it.
 */
package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

@Keep
abstract class ProductCompilationStorageProvider: CollectionStorageProvider<ProductCompilationItem, ParcelableTuple1<kotlin.Long>, ProductCompilationFilter, ProductCompilationAnchor>
{
    class CppProxy
    constructor(
        private val nativeRef: Long,
    ): ProductCompilationStorageProvider()
    {
        // Set by the first destroy, so nativeDestroy runs at most once even if finalize calls
        // destroy again.
        private val destroyed = AtomicBoolean(false)

        init {
            // Zero is refused, so the proxy never holds an empty native handle.
            if (nativeRef.equals(0))
                throw RuntimeException("nativeRef is zero");
        }

        private external fun nativeDestroy(
            nativeRef: Long,
        )
        public fun destroy() {
            if (destroyed.getAndSet(true)) return
            nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun native_get(
            _nativeRef: Long,
            f: ProductCompilationFilter,
            p: HierarchyPagination<ParcelableTuple1<kotlin.Long>, ProductCompilationAnchor>,
        ): CollectionStorage<ProductCompilationItem, ParcelableTuple1<kotlin.Long>, ProductCompilationFilter>;
        override fun get(
            f: ProductCompilationFilter,
            p: HierarchyPagination<ParcelableTuple1<kotlin.Long>, ProductCompilationAnchor>,
        ): CollectionStorage<ProductCompilationItem, ParcelableTuple1<kotlin.Long>, ProductCompilationFilter> {
            // Checked only when JVM assertions are enabled; it fails if destroy has already run.
            assert(!destroyed.get())
            return native_get(this.nativeRef, f, p);
        }
    }
}
