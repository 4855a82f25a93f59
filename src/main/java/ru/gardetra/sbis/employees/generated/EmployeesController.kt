/*
 * Declares a controller whose instance comes from the native instance() function. It also declares
 * a proxy class that wraps a native handle and frees it at most once, from destroy or from
 * finalize.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class EmployeesController {

    companion object {
        @JvmStatic
        external fun instance(): EmployeesController
    }

    class CppProxy(nativeRef: Long): EmployeesController() {
        private var nativeRef: Long
        private var destroyed: AtomicBoolean
        init {
            this@CppProxy.nativeRef = nativeRef
            destroyed = AtomicBoolean(false)
            if (this@CppProxy.nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }
        fun destroy() {
            // getAndSet returns the previous flag, so only the first call passes the handle to
            // nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if(!destroyed) nativeDestroy(this.nativeRef)
        }
        private external fun nativeDestroy(nativeRef: Long)
        fun finalize() { destroy() }
    }
}
