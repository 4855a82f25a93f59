/*
 * Declares the balance form of TemplateAsyncData, pairing a BalanceModel that may be null with a
 * BalanceAsyncTask. The nested CppProxy keeps a native handle and forwards data() and task() to
 * external native functions with it. destroy() frees the native object at most once, and
 * finalize() calls destroy() so that a proxy collected without an explicit destroy still frees it.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

/** Информация об остатках. */
@Keep
abstract class BalanceAsyncData : ru.gardetra.sbis.model.generated.TemplateAsyncData<ru.gardetra.sbis.catalog.generated.BalanceModel, ru.gardetra.sbis.catalog.generated.BalanceAsyncTask> {

    class CppProxy(
        private val nativeRef: Long
    ) : BalanceAsyncData() {
        /**
         * Flipped by getAndSet in destroy, so the native release runs once even if destroy and
         * finalize both run.
         */
        private val destroyed = java.util.concurrent.atomic.AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun data() : ru.gardetra.sbis.catalog.generated.BalanceModel? {
            destroyed.get()
            return native_data(nativeRef)
        }

        override fun task() : ru.gardetra.sbis.catalog.generated.BalanceAsyncTask {
            destroyed.get()
            return native_task(nativeRef)
        }

        private external fun native_data(_nativeRef: Long) : ru.gardetra.sbis.catalog.generated.BalanceModel?

        private external fun native_task(_nativeRef: Long) : ru.gardetra.sbis.catalog.generated.BalanceAsyncTask

        /** Releases the native object that [nativeRef] refers to. */
        external private fun nativeDestroy(nativeRef: Long)


        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        fun finalize() {
            destroy()
        }
    }
}
