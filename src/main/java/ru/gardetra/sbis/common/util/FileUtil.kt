package ru.gardetra.sbis.common.util

import android.webkit.URLUtil
import java.util.Locale

/**
 * Утилиты файлов: расширение, тип файла по имени, имя файла по ссылке.
 */
object FileUtil {

    /** Тип файла и расширения, по которым он определяется. */
    enum class FileType(vararg extensions: String) {
        IMAGE("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif", "tif", "tiff"),
        VIDEO("mp4", "avi", "mov", "mkv", "3gp", "webm", "wmv", "flv", "m4v", "mpeg", "mpg"),
        AUDIO("mp3", "wav", "ogg", "oga", "m4a", "aac", "flac", "wma", "amr", "opus"),
        ARCHIVE("zip", "rar", "7z", "tar", "gz", "bz2", "xz"),
        PDF("pdf"),
        DOC("doc", "docx", "rtf", "txt", "xls", "xlsx", "ppt", "pptx", "csv"),
        DJVU("djvu", "djv"),
        ODT("odt"),
        ODS("ods"),
        ODP("odp"),
        ODG("odg"),
        ODC("odc"),
        ODF("odf"),
        ODI("odi"),
        ODM("odm"),
        OTT("ott"),
        OTS("ots"),
        OTP("otp"),
        OTG("otg"),
        OTC("otc"),
        OTF("otf"),
        OTH("oth"),
        OTI("oti"),
        SQL("sql"),
        PY("py"),
        SSB("ssb"),
        SSBX("ssbx"),
        ISB("isb"),
        SABYDOC,
        SABYREPORT,
        KNOWLEDGE,
        URL("url"),
        LINK("lnk"),
        ALERT,
        FOLDER,
        UNKNOWN;

        /** Расширения файлов этого типа. */
        val extensions: Set<String> = extensions.toSet()
    }

    /** Типы, которые можно сконвертировать в PDF. */
    private val CONVERTIBLE_TO_PDF = setOf(
        FileType.DOC, FileType.ODT, FileType.ODS, FileType.ODP, FileType.ODG, FileType.OTT, FileType.OTS,
        FileType.OTP, FileType.OTG
    )

    /** Расширение файла [fileName] без точки, в нижнем регистре ("" - если его нет). */
    @JvmStatic
    fun getFileExtension(fileName: String?): String =
        fileName.orEmpty().substringAfterLast('.', "").lowercase(Locale.ROOT)

    /** Тип файла по расширению [extension]. */
    @JvmStatic
    fun detectFileTypeByExtension(extension: String): FileType {
        val lowercase = extension.lowercase(Locale.ROOT)
        return FileType.entries.firstOrNull { lowercase in it.extensions } ?: FileType.UNKNOWN
    }

    /** Тип файла по имени [fileName]. */
    @JvmStatic
    fun detectFileType(fileName: String): FileType = detectFileTypeByExtension(getFileExtension(fileName))

    /** Изображение ли файл [fileName]. */
    @JvmStatic
    fun isImage(fileName: String): Boolean = detectFileType(fileName) == FileType.IMAGE

    /** Можно ли сконвертировать файл [fileName] в PDF. */
    @JvmStatic
    fun isConvertibleToPDF(fileName: String): Boolean = detectFileType(fileName) in CONVERTIBLE_TO_PDF

    /** Имя файла, скачиваемого по ссылке [url]. */
    @JvmStatic
    fun parseFileName(url: String, contentDisposition: String?, mimeType: String?): String =
        URLUtil.guessFileName(url, contentDisposition, mimeType)
}
