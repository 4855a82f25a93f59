package ru.gardetra.sbis.location_permission_request.impl

/**
 * Действие запроса разрешения на геолокацию.
 */
internal sealed interface Action {

    /**
     * Завершить работу.
     */
    data class Finish(val isForegroundGranted: Boolean, val isBackgroundGranted: Boolean) : Action

    /**
     * Запросить или повторно запросить разрешения.
     */
    data class AskPermission(
        val hasForegroundPermission: Boolean,
        val hasBackgroundPermission: Boolean,
        val isForegroundRationale: Boolean = false,
        val isBackgroundRationale: Boolean = false,
    ) : Action

    /**
     * Пользователь дал согласие показать системную шторку.
     */
    data class ForegroundRequestDialogAgree(
        val hasBackgroundPermission: Boolean,
        val isBackgroundRationale: Boolean
    ) : Action

    /**
     * Пользователь отказался от показа системной шторки.
     */
    data class ForegroundRequestDialogDeny(val isForegroundRationale: Boolean) : Action

    /**
     * Пользователь в окне rationale нажал согласие.
     */
    data object ForegroundRationaleAgree : Action

    /**
     * Пользователь в окне rationale нажал отказ.
     */
    data object ForegroundRationaleDeny : Action

    /**
     * Пользователь в окне prominent disclosure нажал согласие.
     */
    data object ForegroundProminentDisclosureAgree : Action

    /**
     * Пользователь в окне prominent disclosure нажал отказ.
     */
    data object ForegroundProminentDisclosureDeny : Action

    /**
     * Пользователь дал согласие показать системную шторку фоновой геолокации.
     */
    data object BackgroundRequestDialogAgree : Action

    /**
     * Пользователь отказался от показа системной шторки фоновой геолокации.
     */
    data object BackgroundRequestDialogDeny : Action

    /**
     * Пользователь в окне rationale фоновой геолокации нажал согласие.
     */
    data object BackgroundRationaleAgree : Action

    /**
     * Пользователь в окне rationale фоновой геолокации нажал отказ.
     */
    data object BackgroundRationaleDeny : Action

    /**
     * Пользователь в окне prominent disclosure фоновой геолокации нажал согласие.
     */
    data object BackgroundProminentDisclosureAgree : Action

    /**
     * Пользователь в окне prominent disclosure фоновой геолокации нажал отказ.
     */
    data object BackgroundProminentDisclosureDeny : Action
}
