package ru.gardetra.sbis.communicator.common.import_contacts

/**
 * Состояние процесса импорта контактов с нативным диалогом разрешения
 */
sealed interface ImportContactsState {
    /**
     * Carries no result, unlike OnFinish. OnStart and OnWaitingPermissions mark steps of a running
     * import.
     */
    data object Default : ImportContactsState

    /** Перед вызовом нативного диалога ожидания прав */
    data object OnStart : ImportContactsState

    /** Ожидание выдачи прав */
    data object OnWaitingPermissions : ImportContactsState

    /** После импорта */
    data class OnFinish(val result: ImportContactsResult) : ImportContactsState
}
