package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Фильтр отладочной информации
 */
@Keep
public data class VideocallReportFilter(
    /**
     * Переменная фильтрующая доступ к функциям отладки
     */
    public var access: String = ""
)
