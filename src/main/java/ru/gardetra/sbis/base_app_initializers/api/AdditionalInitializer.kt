package ru.gardetra.sbis.base_app_initializers.api

import android.app.Application

/**
 * Дополнительный инициализатор, не владеющий контроллером; выполняется при инициализации приложения.
 */
interface AdditionalInitializer {

    fun doInit(application: Application)
}
