/*
 * Exposes a native queues manager: the static instance() is implemented natively, and CppProxy
 * wraps a native handle, passing it to an external function for readAsync and for dataRefreshed.
 * destroy() releases the handle at most once, whether it is called directly or from finalize.
 * Later calls are caught only by assertions, which run only when enabled.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

@Keep
abstract class QueuesManager()
{
    abstract fun readAsync(filter : QueuesFilter) : QueuesResult

    abstract fun dataRefreshed() : DataRefreshedQueuesManagerEvent

    class CppProxy : QueuesManager

    {
        private val destroyed = AtomicBoolean(false)

        // Opaque native handle; every native call receives it as its first argument.
        private val nativeRef: Long

        private external fun nativeDestroy(nativeRef: Long)

        fun destroy() {
            // getAndSet lets only the first caller, on any thread, see false and free the handle.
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

        private external fun native_readAsync(_nativeRef: Long, filter: QueuesFilter): QueuesResult

        override fun readAsync(filter: QueuesFilter) : QueuesResult
        {
            assert(!destroyed.get()) { "Method call on destroyed object" }
            return native_readAsync(nativeRef, filter)
        }

        private external fun native_dataRefreshed(_nativeRef: Long) : DataRefreshedQueuesManagerEvent

        override fun dataRefreshed() : DataRefreshedQueuesManagerEvent
        {
            assert(!destroyed.get()) { "Method call on destroyed object" }
            return native_dataRefreshed(nativeRef)
        }
    }

    companion object
    {
        @JvmStatic external fun  instance() : QueuesManager
    }
}
