package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep

/**
 * Интерфейс для метода List.
 */
@Keep public data class UserListResult (

    /**
     * Список пользователей.
     */
    var result: ArrayList<User> = arrayListOf(),

    var hasMore: Boolean = false
    )
