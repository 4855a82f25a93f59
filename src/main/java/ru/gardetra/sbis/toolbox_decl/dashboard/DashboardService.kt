package ru.gardetra.sbis.toolbox_decl.dashboard

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.toolbox_decl.widget.filter.WidgetFilterStream
import ru.gardetra.sbis.toolbox_decl.widget.network.WidgetNetworkState

/**
 * Сервис дашборда.
 */
interface DashboardService {

    /**
     * Провайдер состояния заголовка виджета.
     */
    val titleProvider: DashboardTitleProvider

    /**
     * Состояние видимости 'глобального' индикатора загрузки вверху экрана.
     */
    val throbberVisibility: Flow<Boolean>

    /**
     * Состояние доступности сети
     */
    val networkState: Flow<WidgetNetworkState>

    /**
     * Стрим фильтров виджета.
     */
    val filterStream: WidgetFilterStream
}
