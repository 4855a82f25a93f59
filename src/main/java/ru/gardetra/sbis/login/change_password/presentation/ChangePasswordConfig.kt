package ru.gardetra.sbis.login.change_password.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Настройка экрана смены пароля.
 *
 * @property withOldPassword спрашивать текущий пароль (смена своего пароля); без него задаётся только новый.
 */
@Parcelize
data class ChangePasswordConfig(
    val withOldPassword: Boolean = true
) : Parcelable
