package ru.gardetra.sbis.attachments.decl.v2.params

import android.os.Parcelable

import java.util.UUID

/**
 * Параметры списка вложений.
 *
 * @property blObjectName имя объекта бизнес-логики владельца вложений.
 * @property entityId идентификатор сущности, вложения которой показаны: текущей папки или владельца.
 * @property folder открытая папка или null, если показан корень.
 */
interface AttachmentListParams : Parcelable {
    val blObjectName: String
    val entityId: UUID
    val folder: AttachmentListFolder?
}
