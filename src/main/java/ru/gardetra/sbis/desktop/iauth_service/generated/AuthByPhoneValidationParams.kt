package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Параметры метода авторизации c валидацией телефона.
 */
@Keep
data class AuthByPhoneValidationParams (
    /** Телефон пользователя. */
    var phone: String? = null,

    /** Признак чужого регистрируемого компьютера. */
    var stranger: Boolean? = null,

    /** Название регистрируемого компьютера. */
    var machineName: String? = null,

    /** Идентификатор устройства (MID). */
    var machineId: String? = null,

    /** Идентификаторы машин клиента. */
    var deviceIds: ArrayList<DeviceId> = arrayListOf(),

    /** Новый Идентификатор устройства. */
    var newmachineId: String? = null,

    /** Запрос расширения лицензии при вводе кода пополнения. */
    var licenseExtended: Boolean? = null,

    /** Идентификатор сессии работы со списком пополнения лицензии. */
    var licenseSessionId: String? = null,

    /** Признак того, что запрос авторизации пришел через браузер. */
    var fromBrowser: Boolean? = null,

    /** Адрес с возможными параметрами авторизации из веб-версии. */
    var fullUrl: String? = null,

    /** Признак вызова получения посдeднего посещенного адреса с сохранением авторизованной сессии для диалога авторизации. */
    var getLastUrl: Boolean? = null,

    /** Токен для прохождения капчи. */
    var tokenCapcha: String? = null,

    /** Признак использования FastCaptcha. */
    var isReCapcha: Boolean? = null
)
