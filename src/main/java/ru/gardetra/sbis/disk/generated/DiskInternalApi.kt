/*
 * Holds a native handle in CppProxy, which destroy or finalize release at most once, and offers a
 * static external setOption that sends a name and value string pair to native code.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic

@Keep
abstract class DiskInternalApi {

    class CppProxy(private var nativeRef: Long) : DiskInternalApi() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        init {
            if (java.lang.Long.valueOf(nativeRef).equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // Only the first caller sees false from getAndSet and calls nativeDestroy.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef)
            }
        }

        fun finalize() {
            destroy()
        }

    private external fun nativeDestroy(nativeRef: Long)

    }

    companion object {

        /** Позволяет включить дебаг опции. */
    @JvmStatic external fun setOption(name: String, value: String)
    }
}
