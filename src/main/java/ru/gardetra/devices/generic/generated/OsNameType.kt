package ru.gardetra.devices.generic.generated

import androidx.annotation.Keep

/**
 * Тип ОС устройства.
 *
 * [UNKNOWN] = 0  - неизвестная версия ОС
 * [OS_WINDOWS] = 1 - Windows
 * [OS_LINUX] = 2  - Linux desktop
 * [OS_MACOS] = 3  - Mac OS
 * [ANDROID_MOBILE] = 4 - Android mobile
 * [IOS_MOBILE] = 5 - IOS mobile
 */
@Keep
data class OsNameType(val dummy: Unit? = null) {
    companion object {
        /**
         * Zero matches the default of OsInfo.osName, so an OsInfo left unfilled reports an unknown
         * OS.
         */
        const val UNKNOWN = 0
        const val OS_WINDOWS = 1
        const val OS_LINUX = 2
        const val OS_MACOS = 3
        const val ANDROID_MOBILE = 4
        const val IOS_MOBILE = 5
    }
}
