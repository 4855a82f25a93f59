/*
 * Recognizes the auth_content side process by its name and gives it a delegate whose onCreate does
 * nothing; any other process name yields null.
 */
package ru.gardetra.sbis.auth_content

import android.app.Application
import android.content.Context
import ru.gardetra.sbis.multiprocess.api.AppDelegate
import ru.gardetra.sbis.multiprocess.api.AppProcess

/**
 * Реализация интерфейса [AppProcess].
 */
internal class SharedAccountProcess<T : Application> : AppProcess<T> {

    override fun recognize(appContext: Context, processName: String): AppDelegate<T>? {
        // This is a substring check, so the suffix resource matches wherever it appears in the
        // full process name.
        if (processName.contains(appContext.resources.getString(R.string.auth_content_process_suffix))) {
            return object : AppDelegate<T> {
                override fun onCreate(app: T) {
                    // nothing
                }
            }
        }
        return null
    }
}
