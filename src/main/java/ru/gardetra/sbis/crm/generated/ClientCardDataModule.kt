/*
 * Starts a client's data sync in native code: CppProxy passes the client UUID and integer pk to
 * the native object at nativeRef. destroy frees that object once, and finalize calls destroy as a
 * fallback.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class ClientCardDataModule {
    abstract fun syncData(clientId: UUID, clientPk: Int)

    class CppProxy(private var nativeRef: Long) : ClientCardDataModule() {
        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        // Call before destroy, since nativeRef is still passed to native code after its release.
        override fun syncData(clientId: UUID, clientPk: Int) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_syncData(nativeRef,clientId,clientPk)
        }

        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_syncData(_nativeRef: Long,clientId: UUID,clientPk: Int)
    }
}
