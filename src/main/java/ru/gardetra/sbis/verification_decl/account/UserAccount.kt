package ru.gardetra.sbis.verification_decl.account

import java.io.Serializable

/**
 * Данные авторизованного пользователя.
 */
data class UserAccount(
    val login: String = "",
    val phone: String? = null,
    val email: String? = null,
    val personId: String = "",
    val currentUserId: Int = 0,
    val clientId: Int = 0,
    val sid: java.util.UUID? = null,
    val firstName: String = "",
    val lastName: String = "",
    val patronymic: String = "",
    val position: String = "",
    val isPhysical: Boolean = false,
    val physicsOnly: Boolean = false,
    val currentRequireStartWizard: Boolean = false,
    val lastRequireStartWizard: Boolean = false,
    val isGuest: Boolean = false,
    val isDemo: Boolean = false
) : Serializable {

    /** Идентификатор пользователя для фильтров. */
    val userId: Long
        get() = currentUserId.toLong()

    /** Идентификатор пользователя. */
    val uuid: java.util.UUID?
        get() = sid
}
