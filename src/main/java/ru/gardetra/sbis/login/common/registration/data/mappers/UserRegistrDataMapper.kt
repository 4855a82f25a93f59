package ru.gardetra.sbis.login.common.registration.data.mappers

import javax.inject.Inject
import ru.gardetra.sbis.auth_register.generated.GenderType
import ru.gardetra.sbis.auth_register.generated.UserInfo
import ru.gardetra.sbis.login.common.registration.domain.datastructures.UserGender
import ru.gardetra.sbis.login.common.registration.domain.datastructures.UserRegistrationData

/**
 * Преобразует данные регистрации пользователя в данные сервиса регистрации.
 */
class UserRegistrDataMapper @Inject constructor() {

    /**
     * @param resourceId идентификатор регистрации
     * @param phone телефон, null если его нет
     * @param data данные пользователя
     */
    fun toUserInfo(resourceId: String, phone: String?, data: UserRegistrationData): UserInfo = UserInfo(
        resourceId = resourceId,
        firstName = data.name,
        lastName = data.surname,
        patronymic = data.patronymic,
        birthDate = data.birthday,
        gender = when (data.gender) {
            UserGender.MALE -> GenderType.MALE
            UserGender.FEMALE -> GenderType.FEMALE
            else -> null
        },
        phone = phone,
        email = data.email
    )
}
