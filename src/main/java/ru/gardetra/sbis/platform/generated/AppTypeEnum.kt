package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

/**
 * Тип приложения, для которого поднимается ядро; у каждого типа свой конфиг.
 */
@Keep
enum class AppTypeEnum {
    GENERIC_APPLICATION,
    SHARED_EXTENSION,
    NOTIFICATION_EXTENSION,
    ANDROID_WIDGET,
    GEO_TRACKER
}
