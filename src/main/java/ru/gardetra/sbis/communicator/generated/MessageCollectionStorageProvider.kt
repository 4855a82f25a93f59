/*
 * Gives Kotlin access to a natively implemented source of message collection storages. The static
 * instance() returns an object from native code. CppProxy holds the native handle, passes each get
 * call's filter and pagination to native_get with it, and frees it through nativeDestroy. Its
 * destroyed flag, shared by destroy, finalize and get, lets the handle be freed at most once and
 * blocks get afterwards.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

@Keep
abstract class MessageCollectionStorageProvider :
        CollectionStorageProvider<Message, ParcelableTuple2<UUID, Boolean>, MessageFilter, MessageAnchor>
{

    companion object {
        @JvmStatic
        external fun instance() : MessageCollectionStorageProvider
    }

    class CppProxy
        internal constructor(nativeRef: Long) : MessageCollectionStorageProvider()
    {

        private var nativeRef: Long = nativeRef
        private var destroyed = AtomicBoolean(false)

        init {
            if (this.nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet returns the old value, so only the first caller, whether explicit or
            // through finalize, reaches nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun get(f: MessageFilter,
	p: HierarchyPagination<ParcelableTuple2<UUID, Boolean>, MessageAnchor>): CollectionStorage<Message, ParcelableTuple2<UUID, Boolean>, MessageFilter> {
            // Throws IllegalStateException once destroy has run.
            check(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_get(this.nativeRef, f, p)
        }
        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_get(_nativeRef: Long,
	f: MessageFilter,
	p: HierarchyPagination<ParcelableTuple2<UUID, Boolean>, MessageAnchor>): CollectionStorage<Message, ParcelableTuple2<UUID, Boolean>, MessageFilter>
    }
}
