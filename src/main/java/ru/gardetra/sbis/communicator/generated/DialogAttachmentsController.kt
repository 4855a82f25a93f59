/*
 * Lets callers query dialog attachments, either as a list of file info for a theme or through the
 * data source's list and refresh calls with a filter. Every call goes to a native object through
 * JNI. The companion's instance() returns the controller, and CppProxy carries the native handle.
 * destroy() frees the native object.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Контроллер вложений диалога
 */
@Keep
abstract class DialogAttachmentsController : DataSource<DialogAttachment, DialogAttachmentsFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedDialogAttachmentsControllerEvent> {

    abstract fun getDialogAttachments(themeId: UUID, limit: Int): ArrayList<FileInfo>

    class CppProxy(private val nativeRef : Long) : DialogAttachmentsController()
    {
        // Set to true by the first destroy call, so the native object is freed once even if
        // destroy and finalize both run.
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle would be passed to every native call, so the constructor rejects it
            // with a RuntimeException.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet returns the previous value, so only the call that first sees false frees
            // the native object.
            val mDestroyed = destroyed.getAndSet(true)
            if (!mDestroyed) nativeDestroy(nativeRef)
        }
        // If the proxy is collected without an explicit destroy, this frees the native object; a
        // second call does nothing.
        fun finalize() {
            destroy()
        }

        override fun getDialogAttachments(themeId: UUID, limit: Int) : ArrayList<FileInfo>
        {
            destroyed.get()
            return native_getDialogAttachments(this.nativeRef, themeId, limit)
        }
        override fun dataRefreshed() : DataRefreshedDialogAttachmentsControllerEvent
        {
            destroyed.get()
            return native_dataRefreshed(this.nativeRef)
        }
        override fun list(f: DialogAttachmentsFilter) : ListResult<DialogAttachment, HashMap<String, String>>
        {
            destroyed.get()
            return native_list(this.nativeRef, f)
        }
        override fun refresh(f: DialogAttachmentsFilter) : ListResult<DialogAttachment, HashMap<String, String>>
        {
            destroyed.get()
            return native_refresh(this.nativeRef, f)
        }
        private external fun native_getDialogAttachments(nativeRef : Long, themeId: UUID, limit: Int) : ArrayList<FileInfo>

        private external fun native_dataRefreshed(nativeRef : Long) : DataRefreshedDialogAttachmentsControllerEvent

        private external fun native_list(nativeRef : Long, f: DialogAttachmentsFilter) : ListResult<DialogAttachment, HashMap<String, String>>

        private external fun native_refresh(nativeRef : Long, f: DialogAttachmentsFilter) : ListResult<DialogAttachment, HashMap<String, String>>
        private external fun nativeDestroy(nativeRef : Long)
    }

    companion object{
        /**
         * JvmStatic makes instance a static Java method of DialogAttachmentsController, so its
         * native implementation binds as a static method of the class.
         */
        @JvmStatic
        external fun instance() : DialogAttachmentsController
    }

}
