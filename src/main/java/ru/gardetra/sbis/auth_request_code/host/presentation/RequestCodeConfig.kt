package ru.gardetra.sbis.auth_request_code.host.presentation

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * Настройка экранов запроса и ввода кода подтверждения.
 * Ресурс 0 означает, что текст не показывается.
 *
 * @property screen экран, для которого собрана настройка
 * @property authInfo телефон или почта, на которые отправляется код
 * @property isNeedToCall код приходит звонком
 * @property editContactEnabled контакт можно изменить
 */
@Parcelize
data class RequestCodeConfig(
    @StringRes val title: Int = 0,
    @StringRes val description: Int = 0,
    @StringRes val phoneHint: Int = 0,
    @StringRes val conditionsText: Int = 0,
    val phoneFieldVisible: Boolean = false,
    val nameKey: String = "",
    @StringRes val toolbarTitleRes: Int = 0,
    @StringRes val codeInputMessageHintRes: Int = 0,
    @StringRes val codeRequestMessageHintRes: Int = 0,
    @StringRes val checkCodeTextRes: Int = 0,
    val isNeedToCall: Boolean = false,
    val authInfo: String = "",
    val screen: Screen,
    val editContactEnabled: Boolean = true
) : Parcelable

/** Экран, который открывает запрос кода. */
enum class Screen {
    AUTH_PHONE_FILLING,
    CONTACT_CONFIRMATION
}
