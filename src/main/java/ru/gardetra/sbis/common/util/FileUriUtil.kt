package ru.gardetra.sbis.common.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.InputStream
import java.util.UUID

/**
 * Работа с файлами по их Uri: путь, сведения о файле, поток, имена снимков камеры.
 */
class FileUriUtil(private val context: Context) {

    /** Сведения о файле. */
    data class FileInfo(val name: String?, val size: Long, val mimeType: String?)

    /** Uri файла для нового снимка камеры в кэше приложения. */
    fun generateSnapshotUri(): String =
        Uri.fromFile(File(context.cacheDir, "snapshot_${UUID.randomUUID()}.jpg")).toString()

    /** Путь к файлу по строке Uri, или null, если путь не определить. */
    fun getPath(uri: String): String? = getPath(context, Uri.parse(uri))

    fun openInputSteam(uri: Uri): InputStream? = runCatching { context.contentResolver.openInputStream(uri) }.getOrNull()

    /** Сведения о файле; запрашиваются только отмеченные поля. */
    fun getFileInfo(uri: String, withSize: Boolean, withName: Boolean, withMimeType: Boolean): FileInfo? {
        val parsed = Uri.parse(uri)
        if (parsed.scheme == ContentResolver.SCHEME_FILE || parsed.scheme == null) {
            val file = File(parsed.path ?: return null)
            if (!file.exists()) return null
            return FileInfo(
                if (withName) file.name else null,
                if (withSize) file.length() else 0L,
                if (withMimeType) android.webkit.MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(file.extension.lowercase()) else null
            )
        }
        val resolver = context.contentResolver
        return resolver.query(parsed, null, null, null, null)?.use { cursor ->
            if (!cursor.moveToFirst()) return@use null
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
            FileInfo(
                if (withName && nameIndex >= 0) cursor.getString(nameIndex) else null,
                if (withSize && sizeIndex >= 0) cursor.getLong(sizeIndex) else 0L,
                if (withMimeType) resolver.getType(parsed) else null
            )
        }
    }

    companion object {

        /** Путь к файлу по Uri (file:// или content:// с колонкой _data), или null. */
        @JvmStatic
        fun getPath(context: Context, uri: Uri): String? = when (uri.scheme) {
            ContentResolver.SCHEME_FILE, null -> uri.path
            ContentResolver.SCHEME_CONTENT -> runCatching {
                context.contentResolver.query(uri, arrayOf("_data"), null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) cursor.getString(0) else null
                }
            }.getOrNull()
            else -> null
        }

        @JvmStatic
        fun isFileExists(context: Context, uri: Uri): Boolean =
            if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                runCatching { context.contentResolver.openInputStream(uri)?.use { true } ?: false }.getOrDefault(false)
            } else {
                uri.path?.let { File(it).exists() } ?: false
            }

        /** Имя файла для обрезанного снимка. */
        @JvmStatic
        fun generateCroppedSnapshotName(): String = "cropped_${UUID.randomUUID()}.jpg"
    }
}
