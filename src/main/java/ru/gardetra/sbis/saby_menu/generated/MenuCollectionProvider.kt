/*
 * Bridges a native provider that turns a MenuListFilter and a hierarchy pagination over
 * ParcelableTuple1<String> keys and MenuAnchor anchors into a CollectionStorage of MenuItem.
 * CppProxy forwards get() to native code with its handle. It is guarded by the same destroyed flag
 * and the same once-only release through destroy() or finalize() as the collection proxies. The
 * companion exposes a native instance() factory.
 */
package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

@Keep
abstract class MenuCollectionProvider protected constructor() : CollectionStorageProvider<MenuItem, ParcelableTuple1<String>, MenuListFilter, MenuAnchor> {
    class CppProxy(private val nativeRef: Long) : MenuCollectionProvider() {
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
         * Both arguments are non-null and reach native code unchanged, and the returned storage is
         * created there.
         */
        override fun get(f: MenuListFilter, p: HierarchyPagination<ParcelableTuple1<String>, MenuAnchor>): CollectionStorage<MenuItem, ParcelableTuple1<String>, MenuListFilter> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_get(nativeRef, f, p)
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        private external fun native_get(_nativeRef: Long, f: MenuListFilter, p: HierarchyPagination<ParcelableTuple1<String>, MenuAnchor>): CollectionStorage<MenuItem, ParcelableTuple1<String>, MenuListFilter>
    }

    companion object {
        @JvmStatic
        external fun instance(): MenuCollectionProvider
    }
}
