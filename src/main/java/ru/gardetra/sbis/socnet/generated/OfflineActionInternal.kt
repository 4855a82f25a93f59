package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Внутренняя структура хранения отложенных действий
 */
@Keep
data class OfflineActionInternal(
    var id: String = "",
    /** Наименование класса действия */
    var className: String = "",
    /** Сериализованное тело действия */
    var body: String? = null,
    /** Идентификатор сущности, по которой выполняется действие */
    var entityId: UUID
)
