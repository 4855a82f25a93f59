/*
 * Exposes a native folder manager to Kotlin. readAsync takes a folder filter and a pagination
 * anchored on QueueFolderAnchor and returns a QueueFolderResult, and queueFolderRefreshed returns
 * the event object for folder refreshes. CppProxy holds the native pointer and forwards both calls
 * to native methods, passing the pointer first. Callers obtain the object through instance() and
 * must not call it after destroy.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.service.generated.Pagination

@Keep
abstract class QueueFolderManager()
{
    abstract fun readAsync(filter : QueueFolderFilter, pagination : Pagination<QueueFolderAnchor>) : QueueFolderResult

    abstract fun queueFolderRefreshed() : QueueFolderRefreshedEvent

    class CppProxy : QueueFolderManager

    {
        private val destroyed = AtomicBoolean(false)

        private val nativeRef: Long

        private external fun nativeDestroy(nativeRef: Long)

        // The atomic flag lets destroy be called explicitly and again by finalize while releasing
        // the native side only once.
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

        private external fun native_readAsync(_nativeRef: Long, filter: QueueFolderFilter, pagination: Pagination<QueueFolderAnchor>): QueueFolderResult

        override fun readAsync(filter: QueueFolderFilter, pagination: Pagination<QueueFolderAnchor>) : QueueFolderResult
        {
            // This guard is a Kotlin assert, so it is evaluated only when JVM assertions are
            // enabled.
            assert(!destroyed.get()) { "Method call on destroyed object" }
            return native_readAsync(nativeRef, filter, pagination)
        }

        private external fun native_queueFolderRefreshed(_nativeRef: Long) : QueueFolderRefreshedEvent

        override fun queueFolderRefreshed() : QueueFolderRefreshedEvent
        {
            assert(!destroyed.get()) { "Method call on destroyed object" }
            return native_queueFolderRefreshed(nativeRef)
        }
    }

    companion object
    {
        @JvmStatic external fun  instance() : QueueFolderManager
    }
}
