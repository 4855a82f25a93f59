/*
 * Wraps a native object that answers paged collection queries. CppProxy keeps the native pointer
 * and forwards get, with the filter and pagination, to a native call that returns a Collection of
 * QueueCollectionItem entries. The shared instance comes from the native instance() method. Native
 * memory is released once, either by an explicit destroy or when the finalizer runs.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionProvider
import ru.gardetra.sbis.service.generated.Pagination

@Keep
abstract class QueueCollectionProvider : CollectionProvider<QueueCollectionItem, QueuesFilter, QueueCollectionId>
{
    class CppProxy : QueueCollectionProvider

    {
        private val destroyed = AtomicBoolean(false)

        private val nativeRef: Long

        private external fun nativeDestroy(nativeRef: Long)

        // getAndSet makes nativeDestroy run at most once, even when both destroy and the finalizer
        // call it.
        fun destroy() {
            val isDestroyed = destroyed.getAndSet(true)

            if (!isDestroyed) nativeDestroy(nativeRef)
        }
        fun finalize(){
            destroy()
        }
        constructor(nativeRef: Long) {


            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }

            this.nativeRef = nativeRef
        }

        private external fun native_get(_nativeRef: Long, f: QueuesFilter, p: Pagination<QueueCollectionId>): Collection<QueueCollectionItem>

        override fun get(f:  QueuesFilter, p:  Pagination<QueueCollectionId>): Collection<QueueCollectionItem>
        {
            assert(!destroyed.get()) { "Method call on destroyed object" }
            return native_get(nativeRef, f, p)
        }
    }
    companion object
    {
        @JvmStatic external fun  instance(): QueueCollectionProvider
    }
}
