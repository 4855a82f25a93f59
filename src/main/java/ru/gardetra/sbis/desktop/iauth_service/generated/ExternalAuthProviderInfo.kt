package ru.gardetra.sbis.desktop.iauth_service.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Данные внешнего провайдера авторизации/регистрации
 *
 * @property  provider       Внешний провайдер
 * @property  id             Идентификатор
 * @property  enabledAuth    Доступен для авторизации
 * @property  enabledReg     Доступен для регистрации
 * @property  secret         Секрет
 */
@Keep
@Parcelize
data class ExternalAuthProviderInfo(
    var provider: String = "",
    var id: String? = null,
    var enabledAuth: Boolean = false,
    var enabledReg: Boolean = false,
    var secret: String? = null
): Parcelable
