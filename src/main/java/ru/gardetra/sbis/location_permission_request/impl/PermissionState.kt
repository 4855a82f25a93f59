package ru.gardetra.sbis.location_permission_request.impl

import android.os.Build

/**
 * Состояние запросов Foreground/Background разрешений геолокации.
 */
internal data class PermissionState(
    /** Состояние запросов Foreground/Background разрешений геолокации. */
    val requestState: RequestState = RequestState.NotAsked,
    /** Параметры выполнения запросов. */
    val actualParams: ActualParams
) {

    /**
     * Набор переключателей состояния для разных версий Android SDK
     */
    enum class SdkSwitch(val sdkInt: Int) {
        BELOW_23(Build.VERSION_CODES.M),
        BELOW_29(Build.VERSION_CODES.Q),
        BELOW_30(Build.VERSION_CODES.R),
        /**
         * Shares the R threshold with BELOW_30; sdkSwitch reaches it only through else.
         */
        UPPER(Build.VERSION_CODES.R),
    }

    /** Переключатель состояния для текущей версии Android SDK */
    val sdkSwitch: SdkSwitch
        get() = when {
            // Checked in ascending order and the first match wins: sdk 29 passes the M and Q
            // checks and lands in BELOW_30.
            actualParams.androidSdk < SdkSwitch.BELOW_23.sdkInt -> SdkSwitch.BELOW_23
            actualParams.androidSdk < SdkSwitch.BELOW_29.sdkInt -> SdkSwitch.BELOW_29
            actualParams.androidSdk < SdkSwitch.BELOW_30.sdkInt -> SdkSwitch.BELOW_30
            else -> SdkSwitch.UPPER
        }
}
