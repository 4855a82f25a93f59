/*
 * Declares client card data operations, syncing all data for a client given by UUID and integer
 * key, and registering a possibly null module. CppProxy forwards each call to native code through
 * a handle, which destroy releases and which finalize also releases by calling destroy.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class ClientCardDataProvider {
    abstract fun syncAll(clientId: UUID, clientPk: Int)
    abstract fun register(module: ClientCardDataModule?)
    class CppProxy(private var nativeRef: Long) : ClientCardDataProvider() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet flips the flag atomically, so nativeDestroy runs at most once however
            // often destroy or finalize is called.
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun syncAll(clientId: UUID, clientPk: Int) {
            // the flag is read, but a destroyed object is not rejected
            destroyed.get()
            native_syncAll(nativeRef, clientId, clientPk)
        }

        private external fun native_syncAll(_nativeRef: Long, clientId: UUID, clientPk: Int)
        override fun register(module: ClientCardDataModule?) {
            // the flag is read, but a destroyed object is not rejected
            destroyed.get()
            native_register(nativeRef, module)
        }

        private external fun native_register(_nativeRef: Long, module: ClientCardDataModule?)

        private external fun nativeDestroy(nativeRef: Long)
    }
}
