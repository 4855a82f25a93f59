/*
 * Exposes a native storage provider for menu composition lists. get() takes a
 * MenuCompositionFilter and a pagination keyed by ParcelableTuple1<UUID> with
 * MenuCompositionAnchor anchors, and returns the matching CollectionStorage. CppProxy holds the
 * native handle, asserts on each call that it has not been released, and releases it once through
 * destroy() or finalize(). Unlike MenuCollectionProvider, it declares no companion instance()
 * factory.
 */
package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

@Keep
abstract class MenuCompositionCollectionStorageProvider protected constructor() : CollectionStorageProvider<MenuCompositionListItem, ParcelableTuple1<UUID>, MenuCompositionFilter, MenuCompositionAnchor> {
    class CppProxy(private val nativeRef: Long) : MenuCompositionCollectionStorageProvider() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)

        /**
         * f and p are non-null here, unlike the nullable arguments of the collection proxies, and
         * go to native code unchanged.
         */
        override fun get(f: MenuCompositionFilter, p: HierarchyPagination<ParcelableTuple1<UUID>, MenuCompositionAnchor>): CollectionStorage<MenuCompositionListItem, ParcelableTuple1<UUID>, MenuCompositionFilter> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_get(nativeRef, f, p)
        }

        /**
         * getAndSet makes the release happen only once: the first of destroy() or finalize() calls
         * nativeDestroy, and any later call finds true and returns.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        private external fun native_get(_nativeRef: Long, f: MenuCompositionFilter, p: HierarchyPagination<ParcelableTuple1<UUID>, MenuCompositionAnchor>): CollectionStorage<MenuCompositionListItem, ParcelableTuple1<UUID>, MenuCompositionFilter>
    }
}
