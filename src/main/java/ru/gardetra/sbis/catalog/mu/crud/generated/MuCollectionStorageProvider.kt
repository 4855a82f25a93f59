/*
 * Gives access to a native provider that builds a collection storage from a MuFilter and a
 * hierarchy pagination using PkAnchor. The static instance call returns the provider. CppProxy.get
 * checks the destroyed flag by assertion, then forwards both arguments with its handle to
 * native_get. destroy and finalize share the same destroy-at-most-once flag used by the other
 * proxies.
 */
package ru.gardetra.sbis.catalog.mu.crud.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.model.generated.PkAnchor
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

@Keep
abstract class MuCollectionStorageProvider : CollectionStorageProvider<MuViewModel, ParcelableTuple1<java.util.UUID>, MuFilter, PkAnchor> {

    class CppProxy(
        private val nativeRef: Long
    ) : MuCollectionStorageProvider() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun finalize() {
            destroy()
        }


        fun destroy() {
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        /**
         * Each call goes to native code and returns whatever CollectionStorage native_get
         * produces; this side neither caches nor reuses results.
         */
        public override fun get(f: MuFilter, p: HierarchyPagination<ParcelableTuple1<java.util.UUID>, PkAnchor>): CollectionStorage<MuViewModel, ParcelableTuple1<java.util.UUID>, MuFilter> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_get(this.nativeRef, f, p)
        }

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_get(_nativeRef: Long, f: MuFilter, p: HierarchyPagination<ParcelableTuple1<java.util.UUID>, PkAnchor>): CollectionStorage<MuViewModel, ParcelableTuple1<java.util.UUID>, MuFilter>
    }

    companion object {
        @JvmStatic
        external fun instance(): MuCollectionStorageProvider
    }
}
