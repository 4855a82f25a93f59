/*
 * Exposes an on/off switch whose state lives in native code: CppProxy wraps a native handle and
 * forwards isOn and toggle to JNI calls. After destroy, called directly or from finalize, calls to
 * isOn or toggle trip their assertion when assertions are enabled.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Тоггл для кеширования метода запроса
 */
@Keep
abstract class CacheToggle {
    abstract fun isOn(): Boolean

    abstract fun toggle()

    class CppProxy(private var nativeRef: Long) : CacheToggle() {
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long)

        fun destroy() {
            // getAndSet ensures nativeDestroy runs at most once, even if destroy and finalize both
            // run.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun isOn(): Boolean {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_isOn(this.nativeRef)
        }

        private external fun native_isOn(_nativeRef: Long): Boolean

        override fun toggle() {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_toggle(this.nativeRef)
        }

        private external fun native_toggle(_nativeRef: Long)
    }
}
