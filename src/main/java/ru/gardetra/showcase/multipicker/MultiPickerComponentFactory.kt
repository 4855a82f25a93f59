package ru.gardetra.showcase.multipicker

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.showcase.multipicker.di.MultiPickerComponent

/**
 * Создаёт компонент модуля поверх [commonDependencies].
 */
internal fun createMultiPickerComponent(commonDependencies: CommonSingletonComponent): MultiPickerComponent =
    object : MultiPickerComponent, CommonSingletonComponent by commonDependencies {}
