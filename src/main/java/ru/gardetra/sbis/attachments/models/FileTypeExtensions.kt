package ru.gardetra.sbis.attachments.models

import java.util.EnumSet
import ru.gardetra.sbis.common.util.FileUtil

/**
 *  Типы файлов, не конвертируемые в PDF-формат.
 */
val NOT_CONVERTIBLE_TO_PDF_TYPES = listOf(
    FileUtil.FileType.UNKNOWN,
    FileUtil.FileType.ARCHIVE,
    FileUtil.FileType.ALERT,
    FileUtil.FileType.FOLDER,
    FileUtil.FileType.URL,
    FileUtil.FileType.LINK,
    FileUtil.FileType.SQL,
    FileUtil.FileType.PY,
    FileUtil.FileType.AUDIO,
    FileUtil.FileType.VIDEO,
    FileUtil.FileType.SSB,
    FileUtil.FileType.SSBX,
    FileUtil.FileType.ISB
)

/** Уточнить, является ли [FileUtil.FileType] конвертируемым в PDF. */
val FileUtil.FileType.isConvertibleToPDF
    get() = !NOT_CONVERTIBLE_TO_PDF_TYPES.contains(this)

/**
 * Типы файлов, по которым не получается полноценно преобразованное изображение.
 */
val IGNORED_PREVIEW_FORMAT: EnumSet<FileUtil.FileType>
    get() = EnumSet.of(
        FileUtil.FileType.AUDIO,
        FileUtil.FileType.ARCHIVE,
        FileUtil.FileType.ODT,
        FileUtil.FileType.DJVU,
        FileUtil.FileType.ODC,
        FileUtil.FileType.ODF,
        FileUtil.FileType.ODG,
        FileUtil.FileType.ODI,
        FileUtil.FileType.ODM,
        FileUtil.FileType.ODP,
        FileUtil.FileType.ODS,
        FileUtil.FileType.OTC,
        FileUtil.FileType.OTF,
        FileUtil.FileType.OTG,
        FileUtil.FileType.OTH,
        FileUtil.FileType.OTI,
        FileUtil.FileType.OTP,
        FileUtil.FileType.OTS,
        FileUtil.FileType.OTT,
        FileUtil.FileType.SQL,
        FileUtil.FileType.FOLDER,
        FileUtil.FileType.LINK,
        FileUtil.FileType.ALERT,
        FileUtil.FileType.UNKNOWN
    )

/** Получить признак того, можно ли для представленного типа файла получить миниатюру-превью */
val FileUtil.FileType.isPreviewType
    get() = !IGNORED_PREVIEW_FORMAT.contains(this)

/** Получить признак того, нужна ли для представленного типа файла иконка */
val FileUtil.FileType.isPreviewTypeWithTagIcon
    get() = isPreviewType && this != FileUtil.FileType.IMAGE && this != FileUtil.FileType.VIDEO

/**
 * Локальная ссылка [uri] как ссылка на превью: локальный файл показывается как превью только
 * для изображений и видео, иначе null.
 */
fun FileUtil.FileType.validateLocalUriAsPreviewUri(uri: String): String? =
    uri.takeIf { this == FileUtil.FileType.IMAGE || this == FileUtil.FileType.VIDEO }
