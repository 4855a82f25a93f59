package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Модель основной должности сотрудника.
 */
@Keep
data class PersonMainPositionModel(

    /** Уникальный ID основной должности сотрудника. */
    var uuid: UUID = UUID(0, 0),

    /** Время последнего успешного обновления данных основной должности. */
    var lastUpdateTimestamp: Long? = null,

    /** Время последней попытки обновления данных должности. */
    var lastUpdateTryTimestamp: Long? = null,

    /** Идентификатор организации в которой работает сотрудник. */
    var clientId: Int? = null,

    /** Наименование компании, в которой работает сотрудник. */
    var companyName: String? = null,

    /** Наименование отдела, в котором работает сотрудник. */
    var department: String? = null,

    /** Основная должность сотрудника. */
    var position: String? = null

)
