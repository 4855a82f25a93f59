package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep

/**
 * Тип реестра активити.
 */
@Keep
enum class ActivityRegistry {
    /**
     * реестр активити и документов
     */
    ACTIVITIES_AND_DOCUMENTS,

    /**
     * реестр Активности в продажах
     */
    SALES,

    /**
     * реестр активити
     */
    ACTIVITIES;
}
