/*
 * Declares an abstract list type that adds next() to the members inherited from OC. CppProxy
 * implements it by holding a native handle as a Long and passing that handle to a matching
 * external function on every call. destroy releases the native side at most once, and finalize
 * calls destroy so garbage collection also releases it.
 */
package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.common.generated.OC

@Keep
abstract class MenuListOC: OC<MenuListOCObserver> {
    abstract fun next()

    class CppProxy(private var nativeRef: Long) : MenuListOC() {
        private val destroyed : AtomicBoolean = AtomicBoolean(false)

        init {
            // Long.equals(Int) is never true, so this check does not fire
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet returns the previous value, so only the first caller sees false and
            // reaches nativeDestroy. Repeated calls, or finalize after an explicit destroy, skip
            // it.
            val destroyedLocal = this.destroyed.getAndSet(true)
            if (!destroyedLocal) {
                this.nativeDestroy(nativeRef)
            }
        }

        fun finalize() {
            this.destroy()
        }

        override fun next()
        {
            // Kotlin assert only fires when JVM assertions are enabled; otherwise a destroyed
            // proxy still forwards its stale handle.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            this.native_next(this.nativeRef)
        }

        override fun scheduleSync()
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            this.native_scheduleSync(this.nativeRef)
        }

        // dispose does not set the destroyed flag, so after it these calls still pass the assert.
        override fun dispose()
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            this.native_dispose(this.nativeRef)
        }

        override fun setObserver(observer: MenuListOCObserver?)
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // A null observer is passed to the native side unchanged.
            this.native_setObserver(this.nativeRef, observer)
        }

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_next(_nativeRef: Long)

        private external fun native_scheduleSync(_nativeRef: Long)

        private external fun native_dispose(_nativeRef: Long)

        private external fun native_setObserver(_nativeRef: Long, observer: MenuListOCObserver?)
    }
}
