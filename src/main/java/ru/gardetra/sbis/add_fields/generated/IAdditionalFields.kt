/*
 * Converts a JSON string into AdditionalFields through native code. The static instance() returns
 * the native implementation. CppProxy holds a native handle, passes each fromJson call to native
 * code and releases the handle through destroy(), which finalize() also calls.
 */
package ru.gardetra.sbis.add_fields.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.regulation.generated.AdditionalFields

/**
 * Converts json into additional fields.
 */
@Keep
abstract class IAdditionalFields {
    abstract fun fromJson(addFieldsJson: String): AdditionalFields?


    class CppProxy(private var nativeRef: Long) : IAdditionalFields() {
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every proxy that exists has a nonzero
            // handle.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long)

        fun destroy() {
            // getAndSet makes nativeDestroy run at most once, even if destroy() is called
            // explicitly, again from finalize(), or from several threads.
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun fromJson(addFieldsJson: String): AdditionalFields? {
            destroyed.get()
            return native_fromJson(nativeRef, addFieldsJson)
        }

        private external fun native_fromJson(
            _nativeRef: Long,
            addFieldsJson: String
        ): AdditionalFields?
    }

    companion object {

        @JvmStatic
        external fun instance(): IAdditionalFields
    }
}
