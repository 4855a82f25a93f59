package ru.gardetra.sbis.motivation_decl.features.widgets

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardScreenOptions
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardSize

/**
 * Feature функциональности мотивации на дашборде
 */
interface MotivationWidgetsFeature : Feature {
    /**
     * Отправить событие на открытие дашборда в поиске отзывов
     */
    fun sendOpenMotivationDashboardReviewEvent()

    /**
     * Создать согласно опциям и заданному размеру главный экран дашборда мотивации.
     *
     * @param options Параметры экрана [DashboardScreenOptions].
     * @param customSize Параметры размера или null для использования параметров по умолчанию.
     */
    fun createMotivationDashboard(options: DashboardScreenOptions, customSize: DashboardSize? = null): Fragment
}
