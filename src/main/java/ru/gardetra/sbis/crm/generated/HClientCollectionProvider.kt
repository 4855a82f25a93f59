/*
 * Declares the provider that returns pages of the folder-and-client hierarchy for a filter and a
 * pagination request, with items keyed by pairs of UUIDs. The instance comes from native code
 * through the companion's external instance(), and CppProxy forwards get to native code along with
 * the handle it holds.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.HierarchyCollectionProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

/**
 * Провайдер иерархических коллекций модели клиента
 */
@Keep
abstract class HClientCollectionProvider : HierarchyCollectionProvider<HClientListViewModel, ParcelableTuple2<UUID, UUID>, ClientCollectionFilter, HClientCollectionAnchor> {

    /** Прокси к нативной реализации провайдера */
    class CppProxy(
            private var nativeRef: Long
    ) : HClientCollectionProvider() {

        private val destroyed = AtomicBoolean(false)

        init {
            if(nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long)

        fun destroy() {
            // getAndSet returns the previous value, so only the first of repeated or concurrent
            // calls releases the native object.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        /**
         * Lets garbage collection release the native object if destroy was never called; after an
         * explicit destroy this does nothing.
         */
        fun finalize() {
            destroy()
        }

        override fun get(f: ClientCollectionFilter, p: HierarchyPagination<ParcelableTuple2<UUID, UUID>, HClientCollectionAnchor>): HierarchyCollection<HClientListViewModel, ParcelableTuple2<UUID, UUID>> {
            // Guards against using the proxy after its native object has been released.
            assert(!destroyed.get())
            return native_get(this.nativeRef, f, p)
        }
        private external fun native_get(nativeRef: Long, f: ClientCollectionFilter, p: HierarchyPagination<ParcelableTuple2<UUID, UUID>, HClientCollectionAnchor>): HierarchyCollection<HClientListViewModel, ParcelableTuple2<UUID, UUID>>
    }

    companion object {
        /** Получение экземпляра провайдера клиентов */
        @JvmStatic
        external fun instance(): HClientCollectionProvider

    }
}
