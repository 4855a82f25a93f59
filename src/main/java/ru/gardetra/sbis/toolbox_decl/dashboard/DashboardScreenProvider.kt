package ru.gardetra.sbis.toolbox_decl.dashboard

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Предоставляет фрагмент дашборда - набора виджетов плагина.
 *
 */
interface DashboardScreenProvider : Feature {

    /**
     * Получить фрагмент дашборда.
     */
    fun getDashboardScreenFragment(
        request: DashboardRequest,
        options: DashboardScreenOptions = DashboardScreenOptions()
    ): Fragment
}
