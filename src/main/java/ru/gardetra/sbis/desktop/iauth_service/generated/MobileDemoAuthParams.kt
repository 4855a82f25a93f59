package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Параметры для входа под демо аккаунтом
 *
 * @param app Платформа
 * @param demoId Демоиндетификатор пользователя
 * @param nonce Гамма шифрования
 * @param cipher Идентификатор шифра
 * @param guid GUID устройства
 */
@Keep
data class MobileDemoAuthParams(

    /* Платформа */
    var app: String = "",

    /* Демоиндетификатор пользователя */
    var demoId: String = "",

    /* Гамма шифрования */
    var nonce: Long = 0,

    /* Идентификатор шифра */
    var cipher: Long = 0,

    /* GUID устройства */
    var guid: String = ""

)
