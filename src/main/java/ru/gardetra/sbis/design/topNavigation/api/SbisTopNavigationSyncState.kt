package ru.gardetra.sbis.design.topNavigation.api

/**
 * Состояние синхронизации, показываемое в шапке.
 */
sealed class SbisTopNavigationSyncState {

    /** Синхронизации нет. */
    object NotRunning : SbisTopNavigationSyncState()

    /** Идёт синхронизация: крутится индикатор. */
    object Running : SbisTopNavigationSyncState()

    /** Нет интернета: показывается иконка. */
    object NoInternet : SbisTopNavigationSyncState()
}
