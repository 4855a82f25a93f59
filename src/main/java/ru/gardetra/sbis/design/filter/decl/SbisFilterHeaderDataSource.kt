package ru.gardetra.sbis.design.filter.decl

import kotlinx.coroutines.flow.Flow

/**
 * Провайдер данных для отображения шапки фильтра.
 */
interface SbisFilterHeaderDataSource {

    /**
     * Поток, содержащий текущие состояние действий.
     */
    val headerContentStream: Flow<SbisFilterHeaderActionsState>?
}
