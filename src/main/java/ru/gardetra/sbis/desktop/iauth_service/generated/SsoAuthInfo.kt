package ru.gardetra.sbis.desktop.iauth_service.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Параметры авторизации с помощью SSO.
 * @property ssoProviderName Имя провайдера. Получить можно из [SsoProviderInfo.name].
 * @property code SSO-код авторизации.
 * @property token SSO-токен уже авторизованного пользователя.
 * @property state Дополнительная информация, которой обменяли на SSO-код.
 * @property isNewClient Признак регистрации нового клиента.
 * @property invitationKey Ключ приглашения.
 */
@Keep
@Parcelize
data class SsoAuthInfo(
    var ssoProviderName: String = "",
    var code: String = "",
    var token: String = "",
    var state: String = "",
    // Признак регистрации нового клиента
    var isNewClient: Boolean = false,
    // Ключ приглашения
    var invitationKey: String = ""
) : Parcelable
