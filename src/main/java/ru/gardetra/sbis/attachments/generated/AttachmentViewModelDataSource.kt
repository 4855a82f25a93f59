/*
 * Bridges a native data source of FileInfoViewModel items to Kotlin. list and refresh take an
 * AttachmentFilter and return a ListResult, and dataRefreshed returns an event object, all
 * produced by native code behind a Long handle. CppProxy forwards each call with the handle as the
 * first argument, and its destroyed flag records whether the handle was released. destroy must
 * come after the last call, and finalize runs destroy as a fallback.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class AttachmentViewModelDataSource : DataSource<FileInfoViewModel, AttachmentFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedAttachmentViewModelDataSourceEvent> {
    companion object {
        @JvmStatic
        external fun instance(): AttachmentViewModelDataSource
    }

    class CppProxy(nativeRef: Long) : AttachmentViewModelDataSource() {
        private var nativeRef: Long
        /**
         * Starts false and turns true once, in destroy. It never resets.
         */
        private var destroyed = AtomicBoolean(false)
        public override fun list(f: AttachmentFilter): ListResult<FileInfoViewModel, HashMap<String, String>> {
            // With assertions off, this check does nothing and the call goes ahead.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_list(nativeRef, f)
        }

        private external fun native_list(_nativeRef: Long, f: AttachmentFilter): ListResult<FileInfoViewModel, HashMap<String, String>>
        public override fun refresh(f: AttachmentFilter): ListResult<FileInfoViewModel, HashMap<String, String>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(nativeRef, f)
        }

        private external fun native_refresh(_nativeRef: Long, f: AttachmentFilter): ListResult<FileInfoViewModel, HashMap<String, String>>
        public override fun dataRefreshed(): DataRefreshedAttachmentViewModelDataSourceEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(nativeRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedAttachmentViewModelDataSourceEvent
        fun destroy() {
            // If finalize runs after an explicit destroy, getAndSet returns true and nativeDestroy
            // is skipped.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)
        fun finalize() {
            destroy()
        }

        init {
            // Every live proxy therefore holds a nonzero handle.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
        }
    }
}
