/*
 * Handle to a native recipient-controller provider. instance() obtains one from native code.
 * CppProxy wraps a native pointer and forwards getRecipientController to it until destroy releases
 * the native object.
 */
package ru.gardetra.sbis.recipients.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Поставщик контроллера выбора получателей; объект создаёт нативное ядро.
 */
@Keep
abstract class RecipientControllerProvider {

    abstract fun getRecipientController(): RecipientController

    class CppProxy(private val nativeRef: Long) : RecipientControllerProvider() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero pointer is rejected at construction, so every proxy holds a non-zero native
            // reference.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet makes the release happen at most once, even when destroy is called
            // explicitly and again from finalize.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        override fun getRecipientController(): RecipientController {
            // When JVM assertions are enabled, this fails on a destroyed proxy instead of passing
            // a released pointer to native code.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getRecipientController(nativeRef)
        }

        external private fun nativeDestroy(nativeRef: Long)
        external private fun native_getRecipientController(`_nativeRef`: Long): RecipientController
    }

    companion object {
        @JvmStatic
        external fun instance(): RecipientControllerProvider
    }
}
