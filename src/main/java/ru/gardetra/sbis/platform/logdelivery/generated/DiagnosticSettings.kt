package ru.gardetra.sbis.platform.logdelivery.generated

import androidx.annotation.Keep
import java.util.ArrayList

/**
 * Параметры запроса на получении/генерацию пакета логов
 */
@Keep
data class DiagnosticSettings(
    /**
     * Специфичные для платформы параметры пакета
     */
    var dataFiles: ArrayList<String> = arrayListOf()
)
