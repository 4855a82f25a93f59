package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID

/**
 * Данные о папке.
 */
@Keep
data class ChannelFolderModel(
    /** Идентификатор папки. */
    var id: UUID = UUID.randomUUID(),
    var pk: Long = 0,
    /** Наименование папки. */
    var name: String = "",
    /** Время, через которое запрос на связь из папки будет автоматически помечен как неотвеченный клиенту. В секундах. */
    var expireInQueue: Int = 0,
    /** Время, прошедшее с завершения диалога, по истечению которого запрос на связь будет автоматически закрыт. В секундах. */
    var expireWithoutAnswer: Int = 0,
    /** Признак папки-группы. */
    var isGroup: Boolean = false,
    /** ID родительской папки-группы. nullable. */
    var parentId: UUID? = null,
    /** Путь к папке. */
    var path: ArrayList<String> = ArrayList(),
    /** Тип результирующего документа, создаваемого при завершении диалога. Если не пустой, определяет обязательность создания результирующего документа. */
    var resultDocType: DocumentType? = null,
    /** Регламент документа. nullable. */
    var resultDocRegulation: UUID? = null,
    /** Признак обязательности результирующего документа. nullable. */
    var resultDocRequired: Boolean? = null
)
