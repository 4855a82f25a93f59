package ru.gardetra.sbis.login.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Данные, полученные при входе через внешнюю авторизацию.
 *
 * @property token Токен авторизации.
 * @property code Код авторизации.
 * @property state Состояние авторизации.
 * @property inviteKey Ключ приглашения.
 * @property providerName Имя провайдера.
 */
@Parcelize
data class SsoResult(
    val token: String?,
    val code: String?,
    val state: String?,
    val inviteKey: String?,
    val providerName: String
) : Parcelable
