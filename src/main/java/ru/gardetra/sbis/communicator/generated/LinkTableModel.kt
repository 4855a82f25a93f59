package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Модель ссылки.
 */
@Keep
data class LinkTableModel(

    /** GUID Ссылки. */
    var id: UUID,

    /** URL ссылки. */
    var link: String,

    /** Guid темы, к которой принадлежит ссылка. */
    var themeId: UUID,

    /** Время создания/изменения ссылки. */
    var timestamp: Long,

    /** Сообщение, в котором содержится ссылка. */
    var messageId: UUID? = null,

    /** Порядковый номер ссылки. */
    var sequenceOrder: Int? = null)
