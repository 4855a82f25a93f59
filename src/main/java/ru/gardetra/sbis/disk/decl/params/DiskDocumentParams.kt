package ru.gardetra.sbis.disk.decl.params

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Документ диска, выбранный для прикрепления.
 *
 * @property id идентификатор документа на диске
 * @property name имя документа
 * @property localIds локальные идентификаторы документа
 * @property attributes признаки документа
 */
@Parcelize
data class DiskDocumentParams(
    val id: String,
    val name: String,
    val localIds: LocalIds = LocalIds(),
    val attributes: Attributes = Attributes()
) : Parcelable {

    /**
     * @property uuid локальный идентификатор вложения, если документ уже прикреплён
     */
    @Parcelize
    data class LocalIds(val uuid: UUID? = null) : Parcelable

    /**
     * @property size размер в байтах, 0 - неизвестен
     * @property foreignSignsCount число чужих подписей
     * @property isFromBuffer документ взят из буфера
     */
    @Parcelize
    data class Attributes(
        val isFolder: Boolean = false,
        val size: Long = 0,
        val encrypted: Boolean = false,
        val signedByMe: Boolean = false,
        val foreignSignsCount: Int = 0,
        val isFromBuffer: Boolean = false,
        val isLink: Boolean = false,
        val imageWidth: Int? = null,
        val imageHeight: Int? = null
    ) : Parcelable
}
