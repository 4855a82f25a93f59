package ru.gardetra.sbis.attachments.ui.action

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import ru.gardetra.sbis.event_bus.BuildConfig
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import java.io.File

/**
 * Выполняет действия с загруженным файлом вложения на устройстве.
 * Ярлык интернета (.url) открывается как ссылка через [openLinkController], если он есть.
 */
class AttachmentLocalActionPerformer(
    private val context: Context,
    private val openLinkController: OpenLinkController?,
    private val urlFileReader: UrlFileReader
) {

    /** Открыть файл [path] подходящим приложением; false, если открыть нечем. */
    fun open(path: String): Boolean {
        val file = File(path)
        if (file.extension.equals(URL_EXTENSION, ignoreCase = true) && openLinkController != null) {
            val url = urlFileReader.readUrl(file) ?: return false
            openLinkController.processAndForget(url)
            return true
        }
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(FileProvider.getUriForFile(context, BuildConfig.FILE_AUTHORITY, file), mimeType)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        } catch (e: RuntimeException) {
            // Система может отказать в запуске, например SecurityException.
            false
        }
    }

    private companion object {
        const val URL_EXTENSION = "url"
    }
}
