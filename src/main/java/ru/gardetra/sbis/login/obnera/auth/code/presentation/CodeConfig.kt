package ru.gardetra.sbis.login.obnera.auth.code.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Настройка экрана ввода кода подтверждения.
 *
 * @property phone телефон, на который отправлен код
 */
@Parcelize
data class CodeConfig(
    val phone: String
) : Parcelable
