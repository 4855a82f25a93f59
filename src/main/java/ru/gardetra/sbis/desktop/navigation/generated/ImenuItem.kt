/*
 * Abstract menu node with two queries, data() for its MenuData and parent() for another ImenuItem
 * or null; CppProxy answers both by calling JNI functions with a Long native handle.
 */
package ru.gardetra.sbis.desktop.navigation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class ImenuItem {

    abstract fun data(): MenuData

    abstract fun parent(): ImenuItem?

    class CppProxy(
        private var nativeRef: Long
    ): ImenuItem() {

        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        // getAndSet lets only the first of destroy or finalize free the native object; later calls
        // skip it.
        fun destroy() {
            val wasDestroyed = destroyed.getAndSet(true)
            if (!wasDestroyed) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)

        override fun data(): MenuData {
            // Runs only when JVM assertions are enabled, so a destroyed proxy can still reach
            // native code.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_data(nativeRef)
        }
        private external fun native_data(_nativeRef: Long): MenuData

        override fun parent(): ImenuItem? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_parent(nativeRef)
        }
        private external fun native_parent(_nativeRef: Long): ImenuItem?
    }
}
