package ru.gardetra.sbis.attachments_mobile.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.HashMap

import ru.gardetra.sbis.attachments.generated.ImageParams

/**
 * Внутренний предназначеный для пользователей класс вложений
 */
@Keep
abstract class AttachmentInternal {

    abstract fun attachmentControllerMessages(): AttachmentControllerMessagesEvent

    /**
     * Same native proxy pattern as AttachmentController.CppProxy. destroy frees nativeRef at most
     * once, and finalize calls it if user code never did.
     */
    class CppProxy(private var nativeRef: Long) : AttachmentInternal() {

        private var destroyed: java.util.concurrent.atomic.AtomicBoolean = java.util.concurrent.atomic.AtomicBoolean(false)

        init {
            // boxed Long compared with Int: never equal, so this never throws
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef)
        }
        private external fun nativeDestroy(nativeRef: Long)
        fun finalize() {
            destroy()
        }
        override fun attachmentControllerMessages(): AttachmentControllerMessagesEvent {
            // Checked only when JVM assertions are enabled.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_attachmentControllerMessages(nativeRef)
        }
        private external fun native_attachmentControllerMessages(_nativeRef: Long): AttachmentControllerMessagesEvent
    }
    /**
     * All members are native statics and need no instance. Both getPreviewUrl overloads default
     * imgParams to ImageParams(2048, 2048). Without JvmOverloads, Java sees only the full
     * signature and must pass imgParams itself.
     */
    companion object {

        /**
         * Очистить каталоги
         */
        @JvmStatic
        external fun clearCatalogs(catIds: ArrayList<java.util.UUID>)

        /**
         * Получить юри для стриминга контента
         */
        @JvmStatic
        external fun getContentUri(attachId: Long): String?

        /**
         * Get an url to preview image, by default with max size 2048x2048
         */
        @JvmStatic
        external fun getPreviewUrl(params: String, extParams: PreviewExtendedParams?, imgParams: ImageParams = ImageParams(2048, 2048)): String

        /**
         * Get an url to preview image, by default with max size 2048x2048
         */
        @JvmStatic
        external fun getPreviewUrl(params: PreviewParams, imgParams: ImageParams = ImageParams(2048, 2048)): String

        /**
         * Get a dictionary of urls to preview images with different sizes.
         */
        @JvmStatic
        external fun getPreviewUrls(params: String, extParams: PreviewExtendedParams?, imgParams: ArrayList<ImageParams>): HashMap<Int,String>

        /**
         * Получить гуид корневого каталога для католога (название типа остальное подставит)
         */
        @JvmStatic
        external fun getRootCatalogId(rootName: String): java.util.UUID

        /**
         * Получить уникальное имя из имени+каталог+папка
         */
        @JvmStatic
        external fun getUniqeName(fileName: String, catalogId: java.util.UUID, folderId: java.util.UUID?): String

        /**
         * Получить экземпляр вложений
         */
        @JvmStatic
        external fun instance(): AttachmentInternal

        /**
         * Установить значение настройки
         */
        @JvmStatic
        external fun setOption(name: String, value: String)

        /**
         * Set preview image handler
         */
        @JvmStatic
        external fun setPreviewHandler(impl: HandlePreview?)
    }
}
