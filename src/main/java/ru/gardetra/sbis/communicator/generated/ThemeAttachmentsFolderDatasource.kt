/*
 * Declares a folder data source whose work runs in native code. CppProxy keeps a native reference
 * and passes it, with any filter, to the matching native function for list, refresh and
 * data-refreshed requests. It releases that reference through destroy, called directly or from
 * finalize.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class ThemeAttachmentsFolderDatasource : DataSource<ThemeAttachmentsFolder, ThemeAttachmentsFolderFilter, HashMap<String, String>, Unit, DataRefreshedThemeAttachmentsFolderDatasourceEvent> {

    companion object {
        /**
         * Makes the native instance call reachable as a static method from Java.
         */
        @JvmStatic
        external fun instance(): ThemeAttachmentsFolderDatasource
    }

    // Proxy over a data source object that lives in native code.
    class CppProxy(private var nativeRef: Long) : ThemeAttachmentsFolderDatasource() {

        /**
         * Makes sure the native release runs at most once, even if destroy and finalize both run.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (java.lang.Long.valueOf(nativeRef).equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet returns the previous value, so every call after the first sees true and
            // returns before nativeDestroy.
            if (destroyed.getAndSet(true)) {
                return
            }
            nativeDestroy(nativeRef)
        }

        /**
         * Frees the native object during garbage collection if no caller destroyed it first.
         */
        fun finalize() {
            destroy()
        }

        override fun dataRefreshed(): DataRefreshedThemeAttachmentsFolderDatasourceEvent {
            destroyed.get()
            return native_dataRefreshed(nativeRef)
        }

        override fun list(f: ThemeAttachmentsFolderFilter): ListResult<ThemeAttachmentsFolder, HashMap<String, String>> {
            destroyed.get()
            return native_list(nativeRef, f)
        }

        override fun refresh(f: ThemeAttachmentsFolderFilter): ListResult<ThemeAttachmentsFolder, HashMap<String, String>> {
            destroyed.get()
            return native_refresh(nativeRef, f)
        }

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_dataRefreshed(nativeRef: Long): DataRefreshedThemeAttachmentsFolderDatasourceEvent

        private external fun native_list(nativeRef: Long, f: ThemeAttachmentsFolderFilter): ListResult<ThemeAttachmentsFolder, HashMap<String, String>>

        private external fun native_refresh(nativeRef: Long, f: ThemeAttachmentsFolderFilter): ListResult<ThemeAttachmentsFolder, HashMap<String, String>>
    }
}
