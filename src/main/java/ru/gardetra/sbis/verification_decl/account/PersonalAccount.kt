package ru.gardetra.sbis.verification_decl.account

import java.io.Serializable

/**
 * Персональный аккаунт (профиль) пользователя.
 */
data class PersonalAccount(
    var currentProfile: Boolean = false,
    val isPhysical: Boolean = false,
    val companyName: String = "",
    val workingCompanyName: String = "",
    val workPosition: String = "",
    val userId: Int = 0,
    val firstName: String = "",
    val lastName: String = "",
    val patronymic: String = "",
    val photoUrl: String = "",
    val isPhysicalOnly: Boolean = false,
    val isEmptyPhoto: Boolean = true
) : Serializable {

    /** Текущий ли это аккаунт. */
    val isCurrent: Boolean
        get() = currentProfile
}
