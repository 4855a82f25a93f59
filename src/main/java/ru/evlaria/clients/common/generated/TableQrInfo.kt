package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Only companyUuid is required; hall, table and app name default to null, and openInApp to false.
 */
@Keep
data class TableQrInfo(
    /** Уникальный идентификатор заведения */
    var companyUuid: UUID,
    /** ID зала */
    var hallId: Int? = null,
    /** ID стола */
    var tableId: Int? = null,
    /** Признак открытия в приложении */
    var openInApp: Boolean = false,
    /** Название приложения, null - по умолчанию */
    var appSystemName: String? = null
)
