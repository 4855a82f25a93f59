package ru.gardetra.sbis.attachments.loading.decl.model

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Загружаемое вложение.
 *
 * @property id идентификатор вложения
 * @property localId локальный идентификатор вложения
 * @property displayName имя для показа
 * @property serverFileName имя файла на сервере
 * @property fields дополнительные поля запроса
 * @property isFormalized формализованный документ
 */
@Parcelize
data class AttachmentDownloadModel(
    val id: AttachmentId,
    val localId: UUID?,
    val displayName: String,
    val serverFileName: String,
    val fields: Map<String, String> = emptyMap(),
    val isFormalized: Boolean = false,
    val docType: String? = null,
    val docSubType: String? = null,
    val formatVersion: String? = null,
    val formatSubVersion: String? = null
) : Parcelable
