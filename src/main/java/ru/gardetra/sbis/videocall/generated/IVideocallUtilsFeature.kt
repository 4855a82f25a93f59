/*
 * Offers static native flag checks: isFeatureOn answers for a feature name, and
 * isFeatureOutgoingSipMbOn takes no arguments. The abstract class declares no calls of its own, so
 * CppProxy only frees its native handle, once, through destroy or finalize.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class IVideocallUtilsFeature {
    // =========================== API методы C++ =========================== //

    class CppProxy: IVideocallUtilsFeature {
        private val destroyed = AtomicBoolean(false)
    private val nativeRef : Long

        constructor(nativeRef: Long) {
            this.nativeRef = nativeRef
            if(this.nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        external private fun nativeDestroy(nativeRef: Long)
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if(!destroyed) nativeDestroy(this.nativeRef)
        }
        fun finalize() {
            destroy()
        }
    }

    companion object {
        @JvmStatic
        external fun isFeatureOn(featureName: String): Boolean

        @JvmStatic
        external fun isFeatureOutgoingSipMbOn(): Boolean
    }
}
