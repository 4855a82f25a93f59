package ru.gardetra.sbis.attachments_mobile.generated

import androidx.annotation.Keep

/**
 * Права доступа к вложениям.
 */
@Keep
abstract class RightsApi {

    class CppProxy(private var nativeRef: Long) : RightsApi() {

        private var destroyed: java.util.concurrent.atomic.AtomicBoolean = java.util.concurrent.atomic.AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef)
        }
        private external fun nativeDestroy(nativeRef: Long)
        fun finalize() {
            destroy()
        }
    }

    companion object {

        @JvmStatic
        external fun instance(): RightsApi
    }
}
