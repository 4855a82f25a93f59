package ru.gardetra.sbis.storage.internal

import android.content.Context
import java.io.File

/**
 * Внутреннее хранилище приложения, недоступное другим приложениям.
 */
class SbisInternalStorage(private val context: Context) {

    /**
     * Папка кэша приложения.
     */
    fun cacheDir(): File = context.cacheDir
}
