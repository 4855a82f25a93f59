/*
 * Dagger component built from UtilsModule under UtilsScope. It is exposed as both a Feature and a
 * UtilsCommandProvider, and its builder takes no inputs.
 */
package ru.obnera.domain.utils.di

import dagger.Component

import ru.obnera.domain.utils.UtilsCommandProvider
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * DI-компонент фичи утилит.
 */
@Component(modules = [UtilsModule::class])
@UtilsScope
internal interface UtilsComponent : Feature, UtilsCommandProvider {

    @Component.Builder
    interface Builder {
        fun build(): UtilsComponent
    }
}
