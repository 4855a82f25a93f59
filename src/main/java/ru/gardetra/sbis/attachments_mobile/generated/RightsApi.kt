/*
 * Exposes attachment link rights backed by native code: instance() returns the native
 * implementation, and CppProxy forwards getLinkInfo and setPubliclyAvailable, with its native
 * reference, to native methods that return a LinkInfo. destroy releases the native object at most
 * once and finalize calls destroy.
 */
package ru.gardetra.sbis.attachments_mobile.generated

import androidx.annotation.Keep

/**
 * Права доступа к вложениям.
 */
@Keep
abstract class RightsApi {

    /** Сведения о ссылке на вложение [attachId] объекта [objectName]. */
    abstract fun getLinkInfo(objectName: String?, attachId: Long): LinkInfo

    /** Открыть или закрыть общий доступ по ссылке на вложение [attachId]; возвращает новые сведения о ссылке. */
    abstract fun setPubliclyAvailable(objectName: String?, attachId: Long, publiclyAvailable: Boolean): LinkInfo

    class CppProxy(private var nativeRef: Long) : RightsApi() {

        private var destroyed: java.util.concurrent.atomic.AtomicBoolean = java.util.concurrent.atomic.AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        override fun getLinkInfo(objectName: String?, attachId: Long): LinkInfo {
            destroyed.get()
            return native_getLinkInfo(this.nativeRef, objectName, attachId)
        }
        private external fun native_getLinkInfo(nativeRef: Long, objectName: String?, attachId: Long): LinkInfo

        override fun setPubliclyAvailable(objectName: String?, attachId: Long, publiclyAvailable: Boolean): LinkInfo {
            destroyed.get()
            return native_setPubliclyAvailable(this.nativeRef, objectName, attachId, publiclyAvailable)
        }
        private external fun native_setPubliclyAvailable(nativeRef: Long, objectName: String?, attachId: Long, publiclyAvailable: Boolean): LinkInfo

        /**
         * getAndSet flips the flag atomically, so a second destroy, or finalize after destroy,
         * skips nativeDestroy.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef)
        }
        private external fun nativeDestroy(nativeRef: Long)
        /**
         * Invoked by the garbage collector, so a proxy never destroyed explicitly still frees its
         * native object.
         */
        fun finalize() {
            destroy()
        }
    }

    companion object {

        /**
         * JvmStatic exposes instance as a static method, callable from Java as
         * RightsApi.instance().
         */
        @JvmStatic
        external fun instance(): RightsApi
    }
}
