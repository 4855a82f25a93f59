/*
 * Gives Kotlin access to a natively implemented source of message hierarchy collections. The
 * static instance() returns an object from native code, and CppProxy wraps a native handle: get
 * passes the filter and pagination to native_get along with that handle, and destroy releases the
 * handle through nativeDestroy. A destroyed flag shared by these methods ensures the release
 * happens once and makes get fail after it.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.HierarchyCollectionProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

@Keep
abstract class MessageCollectionProvider :
        HierarchyCollectionProvider<Message, ParcelableTuple2<UUID, Boolean>, MessageFilter, MessageAnchor>
{

    companion object {
        @JvmStatic
        external fun instance() : MessageCollectionProvider
    }

    class CppProxy
        internal constructor(nativeRef: Long) : MessageCollectionProvider()
    {

        private var nativeRef: Long = nativeRef
        // Set once by destroy and read by get, which refuses to work on a released handle.
        private var destroyed = AtomicBoolean(false)

        init {
            if (this.nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        // Releases the native handle on garbage collection if destroy was never called.
        fun finalize() {
            destroy()
        }

        override fun get(f: MessageFilter,
	p: HierarchyPagination<ParcelableTuple2<UUID, Boolean>, MessageAnchor>): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>> {
            check(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_get(this.nativeRef, f, p)
        }
        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_get(_nativeRef: Long,
	f: MessageFilter,
	p: HierarchyPagination<ParcelableTuple2<UUID, Boolean>, MessageAnchor>): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>>
    }
}
