package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep

/**
 * Интерфейс для метода ListIds.
 */
@Keep public data class UserListIdsResult (

    /**
     * Список идентификаторов пользователей.
     */
    var result: ArrayList<Int> = arrayListOf(),

    var hasMore: Boolean = false
    )
