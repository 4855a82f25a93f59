package ru.gardetra.sbis.settings_screen.contract

import android.content.Context

/** Выход из приложения для пункта "Выйти". */
interface SettingsScreenExitDependency {

    fun logout(context: Context)
}
