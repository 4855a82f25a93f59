package ru.gardetra.sbis.platform.logdelivery.generated

import androidx.annotation.Keep

/**
 * Для включения диагностических данных из нативного слоя, Platform должен зарегистрировать обработчика
 * DiagnosticSource с [addDiagnosticSource][LogController.addDiagnosticSource].
 */
@Keep
interface DiagnosticSource {

    /**
     * Будет вызван Controller для получения данных диагностики
     */
    fun getDiagnostic(): String

}
