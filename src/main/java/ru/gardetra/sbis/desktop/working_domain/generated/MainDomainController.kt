/*
 * Bridges a native working-domain controller. instance() returns a controller; through CppProxy,
 * setDomain passes a DomainDescription to native code and getDomain returns one from it, both
 * using the stored handle. isOnlineDomain is a static native check that needs no instance.
 */
package ru.gardetra.sbis.desktop.working_domain.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class MainDomainController {

    abstract fun setDomain(domain: DomainDescription)

    abstract fun getDomain(): DomainDescription

    class CppProxy(
        private var nativeRef: Long
    ): MainDomainController() {

        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle throws here, so stored handles are always nonzero.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            val wasDestroyed = destroyed.getAndSet(true)
            // Releases only when this call flipped the flag from false.
            if (!wasDestroyed) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)

        override fun setDomain(domain: DomainDescription) {
            // Enforced only with JVM assertions enabled; otherwise a call after destroy still
            // reaches native code.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setDomain(nativeRef, domain)
        }
        private external fun native_setDomain(_nativeRef: Long, domain: DomainDescription)

        override fun getDomain(): DomainDescription {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getDomain(nativeRef)
        }
        private external fun native_getDomain(_nativeRef: Long): DomainDescription
    }

    companion object {
        @JvmStatic
        external fun instance(): MainDomainController

        @JvmStatic
        external fun isOnlineDomain(domain: DomainDescription): Boolean
    }
}
