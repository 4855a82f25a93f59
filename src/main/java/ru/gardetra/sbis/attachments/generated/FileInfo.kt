package ru.gardetra.sbis.attachments.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.CXX.EnumFlags

/**
 * Вложение
 * @property data Данные файла
 * @property syncStateFlags Флаги состояния синхронизации
 * @property charSet Набор символов.
 * @property actions Флаги доступных действий с вложением
 * @property contentOperation Последняя операция с контентом вложения
 * @property previewParams Параметры для получения картинки из диска
 * @property previewUrls Ссылки для скачивания превьюшек вложения
 * @property diskSharedUrl Публичная ссылка на вложение диске
 * @property isSbisDisk Признак вложения с диска
 */
@Parcelize
@Keep
data class FileInfo(
        var data: FileInfoRec = FileInfoRec(),
        var syncStateFlags: EnumFlags<FileInfoSyncStateFlagsFlags> = EnumFlags(0L),
        var charSet: Int? = null,
        var actions: EnumFlags<AttachmentActionsFlags> = EnumFlags(0L),
        var contentOperation: ContentOperationInfo? = null,
        var previewParams: String? = null,
        var previewUrls: HashMap<Int, String> = HashMap(),
        var diskSharedUrl: String? = null,
        var isSbisDisk: Boolean? = null
) : Parcelable
