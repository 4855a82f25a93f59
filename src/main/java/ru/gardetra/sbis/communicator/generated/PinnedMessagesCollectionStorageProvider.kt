/*
 * Exposes a native provider that turns a pinned-messages filter and a hierarchy pagination into a
 * message collection storage. The companion's instance() gets the provider from native code.
 * CppProxy keeps the native handle, passes get straight to its JNI counterpart, and frees the
 * handle once, through destroy or finalization.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

/** Interface to implement collection storage provider */
@Keep
abstract class PinnedMessagesCollectionStorageProvider : CollectionStorageProvider<Message, ParcelableTuple2<UUID, Boolean>, PinnedMessagesFilter, PinnedMessagesAnchor> {

    class CppProxy(private var nativeRef: Long) : PinnedMessagesCollectionStorageProvider()
    {
        /**
         * Set once the native object is freed; after that, calls to get fail their assertion.
         */
        private var destroyed = AtomicBoolean(false)
        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long)
        fun destroy() {
            // getAndSet is atomic, so nativeDestroy runs at most once, even if destroy and
            // finalization race.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
        fun finalize() {
            destroy()
        }
        override fun get(f: PinnedMessagesFilter, p: HierarchyPagination<ParcelableTuple2<UUID, Boolean>, PinnedMessagesAnchor>): CollectionStorage<Message, ParcelableTuple2<UUID, Boolean>, PinnedMessagesFilter>
        {
            // This guard runs only when JVM assertions are enabled; the native call receives the
            // stored handle.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_get(this.nativeRef, f, p)
        }
        private external fun native_get(_nativeRef: Long, f: PinnedMessagesFilter, p: HierarchyPagination<ParcelableTuple2<UUID, Boolean>, PinnedMessagesAnchor>): CollectionStorage<Message, ParcelableTuple2<UUID, Boolean>, PinnedMessagesFilter>
    }

    companion object {
        @JvmStatic
        external fun instance(): PinnedMessagesCollectionStorageProvider
    }
}
