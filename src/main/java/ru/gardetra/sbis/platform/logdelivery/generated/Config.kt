package ru.gardetra.sbis.platform.logdelivery.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.platform.generated.LogLevel

/**
 * Структура для конфигурации Контроллера
 */
@Keep
data class Config(
    /**
     * Насколько подробно логировать
     */
    var logLevel: LogLevel = LogLevel.DISABLED,
    /**
     * Режим записи логов
     */
    var writingMode: WritingMode = WritingMode.IMMEDIATE,
    /**
     * Количество дней хранения логов
     */
    var holdPeriodDays: Short = 0,
    /**
     * Отправлять логи только при наличии Wi-Fi сети
     */
    var uploadWifiOnly: Boolean = false,
    /**
     * Логировать sql запросы
     */
    var logQueryPlan: Boolean = false,
    /**
     * системный логгер
     */
    var useSystemLog: Boolean = false,
    /**
     * подавлять системный лог из Controller
     */
    var suppressControllerLogs: Boolean = false,
    /**
     * Какого рода диагностические данные будут включаться в пакет экспортируемых логов
     */
    var diagnosticMode: DiagnosticMode = DiagnosticMode.LOGS_ONLY
)
