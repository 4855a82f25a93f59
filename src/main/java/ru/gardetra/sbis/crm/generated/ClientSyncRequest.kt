/*
 * Declares no operations of its own. CppProxy only holds a non-zero native handle and releases it
 * once, on destroy or when the garbage collector finalizes the proxy.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Запрос синхронизации клиентов по ключам; создаёт нативное ядро.
 */
@Keep
abstract class ClientSyncRequest {

    class CppProxy(private val nativeRef: Long) : ClientSyncRequest() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet makes repeated or concurrent destroy calls release the handle only once.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        external private fun nativeDestroy(nativeRef: Long)
    }
}
