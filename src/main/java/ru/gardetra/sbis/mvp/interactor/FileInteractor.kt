package ru.gardetra.sbis.mvp.interactor

import android.content.Context

/**
 * Интерактор работы с файлами в контексте [context].
 */
open class FileInteractor(protected val context: Context) : BaseInteractor()
