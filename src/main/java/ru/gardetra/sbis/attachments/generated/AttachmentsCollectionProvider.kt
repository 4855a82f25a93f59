/*
 * Bridges a native provider that returns a Collection of FileInfoViewModel for an AttachmentFilter
 * and a Pagination keyed by AttachAnchor. instance() gets the native object. CppProxy forwards get
 * with its handle and frees that handle once, through destroy or finalize.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

@Keep
abstract class AttachmentsCollectionProvider : SingletonCollectionProvider<FileInfoViewModel, AttachmentFilter, AttachAnchor> {
    companion object {
        @JvmStatic
        external fun instance(): AttachmentsCollectionProvider
    }

    class CppProxy(nativeRef: Long) : AttachmentsCollectionProvider() {
        private var nativeRef: Long
        private var destroyed = AtomicBoolean(false)
        public override fun `get`(f: AttachmentFilter, p: Pagination<AttachAnchor>): Collection<FileInfoViewModel> {
            // The assertion guards against using a released handle, but only when JVM assertions
            // are on.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_get(nativeRef, f, p)
        }

        private external fun native_get(_nativeRef: Long, f: AttachmentFilter, p: Pagination<AttachAnchor>): Collection<FileInfoViewModel>
        fun destroy() {
            // Repeat calls find the flag already true and do nothing.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)
        fun finalize() {
            destroy()
        }

        init {
            // Construction fails for a zero handle, so every proxy wraps a nonzero one.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
        }
    }
}
