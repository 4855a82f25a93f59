/*
 * Wraps the platform Initializer in two calls: doInit passes the app, its type, a fixed name and a
 * new random UUID, and doAfterInit is meant to run once the application has loaded.
 */
package ru.gardetra.sbis.controller_utils

import android.app.Application
import java.util.UUID
import ru.gardetra.sbis.platform.Initializer
import ru.gardetra.sbis.platform.generated.AppTypeEnum

/**
 * Поднимает ядро платформы для приложения; каждый шаг выполняется через [section].
 */
object PlatformInitializer {

    fun doInit(app: Application, type: AppTypeEnum, section: (String, () -> Unit) -> Unit) {
        Initializer.init("sbis-app-controller", app, type, UUID.randomUUID(), true, section)
    }

    fun doAfterInit() {
        Initializer.initAfterLoadApplication()
    }
}
