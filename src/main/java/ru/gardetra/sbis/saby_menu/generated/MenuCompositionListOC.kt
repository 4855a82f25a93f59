/*
 * Declares the menu composition list operations and backs them with a native object. Each CppProxy
 * call checks that the proxy is not destroyed, then passes its native handle to a matching
 * external function. The handle is released once, by destroy or finalization, and an atomic flag
 * guards that release.
 */
package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.common.generated.OC

@Keep
abstract class MenuCompositionListOC : OC<MenuCompositionListOCObserver> {
    //region Own methods
    @Deprecated("deprecated")
    abstract fun toggle(id: String)

    abstract fun toggleItem(id: UUID)
    //endregion

    class CppProxy(nativeRef: Long) : MenuCompositionListOC() {
        private var nativeRef: Long = nativeRef

        private var destroyed = AtomicBoolean(false)

        // A zero handle is rejected at construction, so every later native call gets a nonzero
        // handle.
        init {
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun scheduleSync() {
            assert(!destroyed.get())
            this.native_scheduleSync(this.nativeRef)
        }

        // Only forwards to the native side and leaves the destroyed flag unset, so the proxy's
        // methods stay callable afterwards.
        override fun dispose() {
            assert(!destroyed.get())
            this.native_dispose(this.nativeRef)
        }

        override fun toggle(id: String) {
            assert(!destroyed.get())
            this.native_toggle(this.nativeRef, id)
        }

        override fun toggleItem(id: UUID) {
            assert(!destroyed.get())
            this.native_toggleItem(this.nativeRef, id)
        }

        override fun setObserver(observer: MenuCompositionListOCObserver?) {
            assert(!destroyed.get())
            this.native_setObserver(this.nativeRef, observer)
        }

        fun finalize() {
            this.destroy()
        }

        fun destroy() {
            // getAndSet lets the release run at most once, even if destroy is called repeatedly or
            // races with finalize.
            if (!this.destroyed.getAndSet(true)) {
                this.nativeDestroy(this.nativeRef)
            }
        }

        private external fun native_scheduleSync(nativeRef: Long)

        private external fun native_dispose(nativeRef: Long)

        private external fun native_toggle(nativeRef: Long, id: String)

        private external fun native_toggleItem(nativeRef: Long, id: UUID)

        private external fun native_setObserver(nativeRef: Long, observer: MenuCompositionListOCObserver?)

        private external fun nativeDestroy(nativeRef: Long)
    }
}
