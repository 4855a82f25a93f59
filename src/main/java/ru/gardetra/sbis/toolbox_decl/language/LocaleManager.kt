package ru.gardetra.sbis.toolbox_decl.language

import android.app.Application
import android.content.Context
import android.content.res.Configuration

/**
 *  Интерфейс для работы с текущей локалью в приложении.
 *  Реализация данного интерфейса необходима для работы приложения с несколькими языками.
 */
interface LocaleManager<T: Application> {

    /**
     * Метод переопределяет нужные параметры [Configuration] перед созданием Base Context.
     *
     * @param configuration - текущая конфигурация [Configuration].
     * @return конфигурация, с переопределенными параметрами.
     */
    fun transformConfiguration(app: T, configuration: Configuration): Configuration
    /**
     * Takes the original context and returns the context to use instead; unlike the other methods,
     * it receives no app.
     */
    fun attachBaseContext(originContext: Context): Context

    /**
     * Receives the application of the same type T given to transformConfiguration.
     */
    fun onCreate(app: T)
}
