package ru.gardetra.sbis.multiprocess.api

import android.app.Application
import android.content.Context

/**
 * Процесс приложения - как главный так и дочерние.
 *
 * Каждый запускаемый процесс рассматривает переданный контекст по имени своего процесса.
 * Если распознаёт - вернёт свой обработчик событий (AppDelegate), иначе вернёт null.
 */
interface AppProcess<T : Application> {
    /**
     * Null means processName is not recognised, so this process supplies no delegate.
     */
    fun recognize(appContext: Context, processName: String): AppDelegate<T>?
}
