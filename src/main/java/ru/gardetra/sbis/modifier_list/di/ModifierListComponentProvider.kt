package ru.gardetra.sbis.modifier_list.di

import android.app.Application
import ru.gardetra.sbis.modifier_list.ModifierListPlugin

/**
 * Доступ к компоненту фичи списка модификаторов из экрана.
 */
internal object ModifierListComponentProvider {

    /** Компонент фичи; один на процесс, строится плагином при первом обращении. */
    @Suppress("UNUSED_PARAMETER")
    fun get(application: Application): ModifierListComponent = ModifierListPlugin.singletonComponent
}
