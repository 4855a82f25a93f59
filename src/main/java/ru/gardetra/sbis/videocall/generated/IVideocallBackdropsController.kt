/*
 * Bridges backdrop management to native code: instance() is a native static factory, and the
 * nested CppProxy forwards each abstract call to an external function, together with the native
 * handle it was built with. Callers get a list of BackdropInfo, synced with the cloud if they ask
 * for it, read or set the checked backdrop, and obtain an OnUpdateBackdropsEvent that follows list
 * changes. Every proxy method checks a shared destroyed flag, and once destroy() runs the handle
 * must not be used again.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class IVideocallBackdropsController {
    // =========================== API методы C++ =========================== //
    /**
     * Get list of backdrops.
     * @param needCloudSync list of backdrops will be synced with the cloud, if set to true
     * @return ArrayList of all backdrops.
     */
    abstract fun getBackdrops(needCloudSync: Boolean): ArrayList<BackdropInfo>
    /**
     * Get checked backdrop.
     * @return Returns the selected backdrop.
     */
    abstract fun getCheckedBackdrop(): BackdropInfo?
    /**
     * Set checked backdrop.
     * @param[backdrop] BackdropInfo from the list.
     */
    abstract fun setCheckedBackdrop(backdrop: BackdropInfo?)

    /**
     * Event on changing list of backdrops
     */
    abstract fun onUpdateBackdrops(): OnUpdateBackdropsEvent

    /**
     * Wraps one native handle; destroy() frees it once, and finalize() frees it when the proxy is
     * collected if the caller did not.
     */
    class CppProxy: IVideocallBackdropsController {
        private val destroyed = AtomicBoolean(false)
    private val nativeRef : Long

        constructor(nativeRef: Long) {
            this.nativeRef = nativeRef
            if(this.nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        external private fun nativeDestroy(nativeRef: Long)
        fun destroy() {
            // getAndSet returns the previous value, so only the first of several destroy or
            // finalize calls reaches nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if(!destroyed) nativeDestroy(this.nativeRef)
        }
        fun finalize() {
            destroy()
        }
        override fun getBackdrops(needCloudSync: Boolean): ArrayList<BackdropInfo> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getBackdrops(this.nativeRef,needCloudSync)
        }
        private external fun native_getBackdrops(_nativeRef: Long, needCloudSync: Boolean): ArrayList<BackdropInfo>

        override fun getCheckedBackdrop(): BackdropInfo? {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getCheckedBackdrop(this.nativeRef)
        }
        private external fun native_getCheckedBackdrop(_nativeRef: Long): BackdropInfo?

        override fun setCheckedBackdrop(backdrop: BackdropInfo?) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_setCheckedBackdrop(this.nativeRef,backdrop)
        }
        private external fun native_setCheckedBackdrop(_nativeRef: Long, backdrop: BackdropInfo?)

        override fun onUpdateBackdrops(): OnUpdateBackdropsEvent {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_onUpdateBackdrops(this.nativeRef)
        }
        private external fun native_onUpdateBackdrops(_nativeRef: Long): OnUpdateBackdropsEvent

    }

    /**
     * instance() has no Kotlin body; the object it returns comes from native code.
     */
    companion object {
        @JvmStatic
        external fun instance(): IVideocallBackdropsController
    }
}
