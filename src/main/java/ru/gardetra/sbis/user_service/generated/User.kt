package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

/**
 * Описание пользователя.
 */
@Keep
data class User(

    /**
     * Идентификатор пользователя.
     */
    var userId: Int = 0,

    /**
     * Контекст доступа.
     */
    var id: UUID? = null,

    /**
     * Отображаемый логин.
     */
    var login: String = "",

    /**
     * Текстовое представление пользователя.
     */
    var name: String = "",

    /**
     * Признак блокировки пользователя.
     */
    var isBlocked: Boolean = false,

    /**
     * Дата и время первого упоминания.
     */
    var createDateTime: Date? = null,

    /**
     * Дата и время блокировки.
     */
    var blockedDateTime: Date? = null,

    /**
     * Идентификатор клиента, к которому принадлежит пользователь.
     */
    var clientId: Int = 0,

    var email: String? = null,

    /**
     * Код биллинга, присвоенный пользователю.
     */
    var billingId: Int? = null,

    /**
     * Идентификатор персоны.
     */
    var personId: String? = null,

    /**
     * Номер телефона для мобильных оповещений.
     */
    var mobilePhone: String? = null,

    /**
     * Признак оповещения при входе в сеть.
     */
    var loginNotification: LoginNotification = LoginNotification.NONE,

    /**
     * Признак служебного пользователя.
     */
    var isService: Boolean = false,

    /**
     * Тип доступа к ресурсу.
     */
    var access: AccessType = AccessType.USER,

    /**
     * Хэш пароля.
     */
    var hashString: String? = null,

    /**
     * Класс пользователя, для различных внешних систем.
     */
    var classUser: String = "",

    /**
     * Признак, что на пользователя еще не назначены обязанности.
     */
    var isDraft: Boolean = false
)
