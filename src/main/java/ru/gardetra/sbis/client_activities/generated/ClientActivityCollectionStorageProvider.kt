/*
 * Gives access to a native provider that builds a CollectionStorage of
 * ClientActivityCollectionModel items from a ClientActivityFilter and a hierarchy pagination
 * anchored by ClientActivityAnchor. The static instance() obtains the provider from native code.
 * CppProxy forwards get to native_get together with its handle. It frees that handle at most once,
 * through destroy() or finalize().
 */
package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

/**
 * Провайдер хранилища коллекции ClientActivityCollectionModel.
 */
@Keep
abstract class ClientActivityCollectionStorageProvider: CollectionStorageProvider<ClientActivityCollectionModel, ParcelableTuple1<String>, ClientActivityFilter, ClientActivityAnchor> {

    companion object {

        /**
         * JvmStatic exposes this as a real static method, so native code can bind it on the class
         * itself. The provider it returns comes entirely from the native side.
         */
        @JvmStatic external fun instance(): ClientActivityCollectionStorageProvider
    }

    class CppProxy: ClientActivityCollectionStorageProvider
    {
        private var nativeRef : Long

        private var destroyed : AtomicBoolean = AtomicBoolean(false)
        constructor(nativeRef: Long) : super() {
            this.nativeRef = nativeRef
            // A zero handle is refused at construction, so every proxy holds a non-zero reference.
            if(nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // Only the first caller sees false from getAndSet, so nativeDestroy runs once even if
            // destroy() and finalize() both run.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        fun finalize() {
            destroy()
        }

        // Each call passes the filter and pagination straight to native_get. The returned storage
        // is whatever the native side builds for that pair.
        override fun get(
            f: ClientActivityFilter,
            p: HierarchyPagination<ParcelableTuple1<String>, ClientActivityAnchor>
        ): CollectionStorage<ClientActivityCollectionModel, ParcelableTuple1<String>, ClientActivityFilter> {
            destroyed.get()
            return native_get(nativeRef, f, p)
        }

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_get(
            nativeRef: Long,
            f: ClientActivityFilter,
            p: HierarchyPagination<ParcelableTuple1<String>, ClientActivityAnchor>
        ) : CollectionStorage<ClientActivityCollectionModel, ParcelableTuple1<String>, ClientActivityFilter>
    }
}
