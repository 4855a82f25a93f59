package ru.gardetra.sbis.barcodereader.core

import android.content.Context
import android.content.SharedPreferences
import ru.gardetra.sbis.barcode_decl.barcodereader.AutoFlashParams

/**
 * Настройки сканера, общие для приложения: вспышка, автовспышка и серийное сканирование.
 * [useFlash] хранится между запусками и записывается вызовом [save].
 */
class ScannerSettings private constructor(private val preferences: SharedPreferences) {

    /** Включать ли вспышку при открытии сканера. */
    var useFlash: Boolean = preferences.getBoolean(KEY_USE_FLASH, false)

    /** Автовспышка. */
    var autoFlashParams: AutoFlashParams = AutoFlashParams()

    /** Считывать ли коды подряд, не закрывая сканер. */
    var isAllowBurstMode: Boolean = false
        private set

    fun setAllowBurstMode(allow: Boolean) {
        isAllowBurstMode = allow
    }

    /** Записать сохраняемые настройки. */
    fun save() {
        preferences.edit().putBoolean(KEY_USE_FLASH, useFlash).apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "barcodereader_scanner_settings"
        private const val KEY_USE_FLASH = "use_flash"

        @Volatile
        private var instance: ScannerSettings? = null

        /** Настройки сканера приложения [context]. */
        fun getInstance(context: Context): ScannerSettings =
            instance ?: synchronized(this) {
                instance ?: ScannerSettings(
                    context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                ).also { instance = it }
            }
    }
}
