package ru.gardetra.sbis.plugin_struct

import android.app.Application
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Плагин: предоставляет фичи [api], получает фичи других плагинов по [dependency].
 *
 * @param C тип опций настройки плагина
 */
interface Plugin<C> {

    /** Фичи, которые предоставляет плагин. */
    val api: Set<FeatureWrapper<out Feature>>

    /** Фичи, которые нужны плагину. */
    val dependency: Dependency

    /** Опции настройки плагина. */
    val customizationOptions: C

    /** Передать плагину приложение и его контекст с темой, до инициализации. */
    fun attach(application: Application, themedAppContext: SbisThemedContext)

    /** Инициализация, после того как плагин получил свои зависимости. */
    fun initialize()

    /** Вызывается, когда все плагины инициализированы. */
    fun doAfterInitialize()
}
