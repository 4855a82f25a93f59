package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep

/**
 * Фильтр для получения части полей сущности User
 */
@Keep
data class UserShortFilter(
    var userIds: ArrayList<Int> = ArrayList(),
    /**
     * ИД клиентского справочника(Например. список сотрудников компании)
     */
    var clientId: Int? = null,
    /**
     * Признак авторизованного пользователя
     */
    var isBlocked: Boolean? = null,
    var access: Short? = null,
    /**
     * Нулл - черновики, нет - пользователи
     */
    var isDraft: Boolean? = null,
    var isService: Boolean? = null
)
