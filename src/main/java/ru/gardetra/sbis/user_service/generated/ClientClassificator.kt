/*
 * Wraps client classification done in native code. The companion's static functions ask native
 * code whether a client, given by id or by object, is a guest or a demo client. CppProxy owns a
 * native handle and releases it once.
 */
package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class ClientClassificator {

    class CppProxy(
        private var nativeRef: Long
    ): ClientClassificator() {

        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            val wasDestroyed = destroyed.getAndSet(true)
            if (!wasDestroyed) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)
    }

    companion object {
        @JvmStatic
        external fun isGuest(clientId: Int): Boolean

        @JvmStatic
        external fun isGuest(client: Client): Boolean

        @JvmStatic
        external fun isDemo(client: Client): Boolean
    }
}
