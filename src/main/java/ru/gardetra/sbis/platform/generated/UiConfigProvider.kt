package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

/**
 * Interface, which should be implemented on android
 */
@Keep
interface UiConfigProvider {
    /**
     * Returns the path of the config file for the application type, or null
     */
    fun get(id: AppTypeEnum): String?
}
