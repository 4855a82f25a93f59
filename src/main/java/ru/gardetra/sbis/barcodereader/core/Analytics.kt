package ru.gardetra.sbis.barcodereader.core

import android.content.Context
import timber.log.Timber

/**
 * Журнал действий на экране сканера.
 */
class Analytics private constructor() {

    /** Сканер закрыт после ручного ввода чека. */
    fun sendExitWithManualInput() {
        Timber.tag(TAG).d("exit with manual input")
    }

    companion object {
        private const val TAG = "BarcodeReader"

        @Volatile
        private var instance: Analytics? = null

        /** Журнал сканера приложения. */
        @Suppress("UNUSED_PARAMETER")
        fun getInstance(context: Context): Analytics =
            instance ?: synchronized(this) { instance ?: Analytics().also { instance = it } }
    }
}
