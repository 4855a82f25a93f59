/*
 * Recognizes the application's main process by comparing the process name with the package name;
 * on a match it builds a new delegate from the supplied factory.
 */
package ru.gardetra.sbis.multiprocess.impl.internal.processes

import android.app.Application
import android.content.Context

import ru.gardetra.sbis.multiprocess.api.AppDelegate
import ru.gardetra.sbis.multiprocess.api.AppProcess

/**
 * Основной процесс приложения: распознаётся по совпадению имени процесса с именем пакета
 */
class MainProcess<T : Application>(private val delegateFactory: () -> AppDelegate<T>) : AppProcess<T> {

    override fun recognize(appContext: Context, processName: String): AppDelegate<T>? {
        // Any differently named process, such as the package name plus a suffix, gets null.
        if (appContext.packageName != processName) return null
        return delegateFactory()
    }
}
