package ru.gardetra.sbis.attachments.decl.attachment_list.data

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Параметры каталога, вложения которого показывает список.
 *
 * @property blObjectName имя объекта бизнес-логики.
 */
sealed class CatalogParams : Parcelable {
    abstract val blObjectName: String
}

/**
 * Вложения документа.
 *
 * @property id идентификатор документа.
 * @property cloudDataSource облачный источник документа.
 */
@Parcelize
data class DocumentParams(
    val id: UUID,
    override val blObjectName: String,
    val cloudDataSource: CloudDataSource? = null
) : CatalogParams()

/**
 * Вложения папки.
 */
@Parcelize
data class FolderParams(
    val id: AttachmentId,
    override val blObjectName: String
) : CatalogParams()

/**
 * Облачный источник документа.
 */
sealed class CloudDataSource : Parcelable {
    abstract val id: UUID
}

/**
 * Облачный объект.
 */
@Parcelize
data class CloudObject(override val id: UUID) : CloudDataSource()

/**
 * Облачная папка.
 */
@Parcelize
data class CloudFolder(override val id: UUID) : CloudDataSource()

/**
 * Идентификатор источника в виде строки для контроллера.
 */
fun CloudDataSource.validateId(): String = id.toString()
