/*
 * Gives Kotlin a native data source of FileInfoRec items filtered by AttachmentFilter. instance()
 * returns an object made in native code, and CppProxy holds its handle and forwards each call to a
 * private external function, passing the handle first. Every call checks a shared destroyed flag,
 * and destroy sets that flag. finalize also runs destroy, so garbage collection frees a handle
 * that nobody released.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class AttachmentRecDataSource : DataSource<FileInfoRec, AttachmentFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedAttachmentRecDataSourceEvent> {
    companion object {
        /**
         * Bound through JNI, so the native library must be loaded before the first call.
         */
        @JvmStatic
        external fun instance(): AttachmentRecDataSource
    }

    class CppProxy(nativeRef: Long) : AttachmentRecDataSource() {
        private var nativeRef: Long
        private var destroyed = AtomicBoolean(false)
        public override fun list(f: AttachmentFilter): ListResult<FileInfoRec, HashMap<String, String>> {
            // Checked only when JVM assertions are enabled.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_list(nativeRef, f)
        }

        private external fun native_list(_nativeRef: Long, f: AttachmentFilter): ListResult<FileInfoRec, HashMap<String, String>>
        public override fun refresh(f: AttachmentFilter): ListResult<FileInfoRec, HashMap<String, String>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(nativeRef, f)
        }

        private external fun native_refresh(_nativeRef: Long, f: AttachmentFilter): ListResult<FileInfoRec, HashMap<String, String>>
        public override fun dataRefreshed(): DataRefreshedAttachmentRecDataSourceEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(nativeRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedAttachmentRecDataSourceEvent
        fun destroy() {
            // getAndSet lets only the first of destroy and finalize free the handle.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)
        fun finalize() {
            destroy()
        }

        init {
            // A zero handle is rejected before it is stored.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
        }
    }
}
