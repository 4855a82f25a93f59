package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Класс, описывающий фильтры.
 */
 @Keep public data class UserFilter (
    /**
     * Идентификатор пользователя.
     */
    var userId: Int? = null,

    /**
     * Идентификаторы пользователей.
     */
    var userIds: ArrayList<Int> = arrayListOf(),

    /**
     * глобальный идентификатор пользователя.
     */
    var id: UUID? = null,

    /**
     * глобальные идентификаторы пользователей.
     */
    var ids: ArrayList<UUID> = arrayListOf(),

    /**
     * логин пользователя.
     */
    var login: String? = null,

    /**
     * логины пользователей.
     */
    var logins: ArrayList<String> = arrayListOf(),

    /**
     * ФИО пользователя.
     */
    var name: String? = null,

    /**
     * Идентификатор клиента.
     */
    var clientId: Int? = null,

    /**
     * Email владельца аккаунта.
     */
    var email: String? = null,

    /**
     * Идентификатор персоны.
     */
    var personId: String? = null,

    /**
     * Идентификаторы персон.
     */
    var personIds: ArrayList<String> = arrayListOf(),

    /**
     * Строка произвольного фильтра.
     */
    var searchFilter: String? = null,

    /**
     * Пользователь является сервисом.
     */
    var isService: Boolean? = null,

    /**
     * Пользователь заблокирован.
     */
    var isBlocked: Boolean? = null,

    /**
     * Фильтр по доступу.
     */
    var access: Short? = null,

    /**
     * Черновик.
     */
    var isDraft: Boolean? = null
    )
