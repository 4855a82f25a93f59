package ru.gardetra.sbis.comments.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

/** Внутренний интерфейс сообщения, не видимый из плагина */
@Keep
data class MessageInternal(
    /** Идентификатор сообщения, используемый непоредственно Сбис */
    var id: UUID,
    /** Последнее обновление */
    var lastUpdate: Date? = null,
    /** Флаг возможности редактировать */
    var canEdit: Boolean = false,
    /** Флаг возможности удалять */
    var canDelete: Boolean = false,
    /** Флаг возможности отвечать на сообщение */
    var canAnswer: Boolean = false,
    var ratePermission: Short = 0
)
