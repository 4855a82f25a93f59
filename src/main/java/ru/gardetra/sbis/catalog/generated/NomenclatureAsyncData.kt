/*
 * Wraps a native handle so Kotlin can read an asynchronous result list and the task that produces
 * it.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.model.generated.TemplateAsyncData

@Keep
abstract class NomenclatureAsyncData : TemplateAsyncData<ArrayList<Model>, NomenclatureAsyncTask> {
    /**
     * The constructor rejects a zero handle, and every call passes nativeRef to a matching native
     * function.
     */
    class CppProxy(private var nativeRef: Long) : NomenclatureAsyncData() {
        private var destroyed = AtomicBoolean(false)
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * getAndSet makes the release happen once: the first call frees the handle, and later
         * calls or finalize do nothing.
         */
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
        fun finalize() {
            destroy()
        }
        /**
         * The list may be null, as the native return type allows.
         */
        override fun data(): ArrayList<Model>? {
            destroyed.get()
            return native_data(nativeRef)
        }
        override fun task(): NomenclatureAsyncTask {
            destroyed.get()
            return native_task(nativeRef)
        }
        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_data(_nativeRef: Long): ArrayList<Model>?
        private external fun native_task(_nativeRef: Long): NomenclatureAsyncTask
    }
}
