/*
 * Kotlin face of a native company config manager: native code implements instance() and returns a
 * CompanyConfigManager. CppProxy forwards readAsync and companyConfigRefreshed to the native
 * object at nativeRef. finalize calls destroy, so the release runs even if the caller never did.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class CompanyConfigManager {

    abstract fun readAsync(filter: CompanyConfigFilter): CompanyConfig?

    abstract fun companyConfigRefreshed(): CompanyConfigRefreshedEvent

    class CppProxy(nativeRef: Long) : CompanyConfigManager() {
        private val nativeRef: Long

        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        override fun readAsync(filter: CompanyConfigFilter): CompanyConfig? {
            // Kotlin's assert checks only when JVM assertions are enabled; without them the call
            // goes straight to native code.
            assert(!destroyed.get())
            return native_readAsync(this.nativeRef, filter)
        }

        private external fun native_readAsync(_nativeRef: Long, filter: CompanyConfigFilter): CompanyConfig?

        override fun companyConfigRefreshed(): CompanyConfigRefreshedEvent {
            assert(!destroyed.get())
            return native_companyConfigRefreshed(this.nativeRef)
        }

        private external fun native_companyConfigRefreshed(_nativeRef: Long): CompanyConfigRefreshedEvent

        init {
            if (java.lang.Long.valueOf(nativeRef).equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
        }

        fun destroy() {
            // getAndSet lets only the first of destroy or finalize call nativeDestroy.
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) {
                nativeDestroy(this.nativeRef)
            }
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)
    }

    companion object {
        @JvmStatic
        external fun instance(): CompanyConfigManager
    }
}
