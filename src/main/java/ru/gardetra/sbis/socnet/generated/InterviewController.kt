/*
 * Handle to a native interview controller that exposes no operations on this side. CppProxy only
 * owns the native reference and frees it once, through destroy or when finalize runs at
 * collection.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Контроллер опросов в новостях.
 */
@Keep
abstract class InterviewController {

    class CppProxy(
        private var nativeRef: Long
    ) : InterviewController() {
        /**
         * Set by the first destroy; getAndSet lets only one caller reach nativeDestroy.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)
    }
}
