/*
 * Binds the generic DataSource contract to file listings: items are FileInfo, queries are
 * AttachmentFilter, both extra slots are string-to-string maps, and refresh notifications use
 * their own event type. The nested CppProxy forwards list, refresh and dataRefreshed to external
 * functions along with its native handle, and releases that handle through destroy or finalize.
 * Instances come from the external instance() factory.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Источник данных для работы со списками файлов
 */
@Keep
abstract class AttachmentDataSource protected constructor () : DataSource<FileInfo, AttachmentFilter,
        HashMap<String, String>, HashMap<String, String>, DataRefreshedAttachmentDataSourceEvent> {

    class CppProxy(
        private var nativeRef: Long
    ) : AttachmentDataSource()
    {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun finalize() {
            destroy()
        }

        /**
         * Only the first caller, whether explicit or finalize, flips the flag and runs
         * nativeDestroy; repeated calls do nothing.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        override fun list(f: AttachmentFilter): ListResult<FileInfo, HashMap<String, String>> { destroyed.get(); return this.native_list(this.nativeRef, f) }
        private external fun native_list(_nativeRef: Long, f: AttachmentFilter): ListResult<FileInfo, HashMap<String, String>>

        /**
         * refresh takes the same filter and returns the same ListResult shape as list, so callers
         * can treat both results alike.
         */
        override fun refresh(f: AttachmentFilter): ListResult<FileInfo, HashMap<String, String>> { destroyed.get(); return this.native_refresh(this.nativeRef, f) }
        private external fun native_refresh(_nativeRef: Long, f: AttachmentFilter): ListResult<FileInfo, HashMap<String, String>>

        /**
         * Takes no arguments besides the handle; the event object it returns comes from native
         * code.
         */
        override fun dataRefreshed(): DataRefreshedAttachmentDataSourceEvent { destroyed.get(); return this.native_dataRefreshed(this.nativeRef) }
        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedAttachmentDataSourceEvent

        private external fun nativeDestroy(nativeRef: Long)
    }

    companion object {
        @JvmStatic
        external fun instance(): AttachmentDataSource
    }
}
