/*
 * Abstract lookup of a Client by integer id. The companion's native instance() supplies the
 * implementation, and CppProxy forwards read to native code together with its stored handle. A
 * zero handle is rejected when the proxy is built.
 */
package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class IClientService {

    abstract fun read(clientId: Int): Client?

    class CppProxy(
        private var nativeRef: Long
    ): IClientService() {

        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet flips the flag atomically, so only the first destroy call, from any thread
            // or from finalize, reaches nativeDestroy.
            val wasDestroyed = destroyed.getAndSet(true)
            if (!wasDestroyed) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)

        override fun read(clientId: Int): Client? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_read(nativeRef, clientId)
        }
        private external fun native_read(_nativeRef: Long, clientId: Int): Client?
    }

    companion object {
        @JvmStatic
        external fun instance(): IClientService
    }
}
