package ru.gardetra.showcase.multipicker.di

import android.app.Application
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.showcase.multipicker.MultiPickerPlugin

/**
 * Компонент модуля мультипикера: общие зависимости приложения.
 */
internal interface MultiPickerComponent : CommonSingletonComponent

/**
 * Доступ экрана к компоненту модуля; один на процесс, строится плагином.
 */
internal object MultiPickerComponentProvider {

    @Suppress("UNUSED_PARAMETER")
    fun getComponent(application: Application): MultiPickerComponent = MultiPickerPlugin.singletonComponent
}
