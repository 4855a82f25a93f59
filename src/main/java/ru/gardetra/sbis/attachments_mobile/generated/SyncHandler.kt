/*
 * Marks attachments as visible or no longer visible through native code: set and reset pass the id
 * list with the proxy's native reference to native methods, and instance() returns the native
 * implementation.
 */
package ru.gardetra.sbis.attachments_mobile.generated

import androidx.annotation.Keep

import java.util.ArrayList

/**
 * Синхронизация вложений, видимых пользователю.
 */
@Keep
abstract class SyncHandler {

    /**
     * Отметить вложения видимыми
     */
    abstract fun set(ids: ArrayList<Long>)

    /**
     * Снять отметку видимости с вложений
     */
    abstract fun reset(ids: ArrayList<Long>)

    class CppProxy(private var nativeRef: Long) : SyncHandler() {

        private var destroyed: java.util.concurrent.atomic.AtomicBoolean = java.util.concurrent.atomic.AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        // At most one nativeDestroy per proxy, since getAndSet atomically marks it destroyed;
        // finalize goes through the same check.
        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef)
        }
        private external fun nativeDestroy(nativeRef: Long)
        fun finalize() {
            destroy()
        }
        override fun set(ids: ArrayList<Long>) {
            // With JVM assertions enabled, a call after destroy fails with the given message.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_set(nativeRef, ids)
        }
        private external fun native_set(_nativeRef: Long, ids: ArrayList<Long>)
        override fun reset(ids: ArrayList<Long>) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_reset(nativeRef, ids)
        }
        private external fun native_reset(_nativeRef: Long, ids: ArrayList<Long>)
    }

    companion object {

        @JvmStatic
        external fun instance(): SyncHandler
    }
}
