package ru.evlaria.clients.domain.user_settings.command

import io.reactivex.Single
import java.util.UUID

/**
 * Обёртка команд настроек пользователя.
 */
interface UserSettingsCommandWrapper {

    /** Подтверждён ли номер телефона пользователя. */
    fun checkPhoneNumber(): Single<Boolean>

    /** Идентификатор покупателя в компании [companyUuid]; ошибка, если его нет. */
    fun getCustomerId(companyUuid: UUID): Single<Long>
}
