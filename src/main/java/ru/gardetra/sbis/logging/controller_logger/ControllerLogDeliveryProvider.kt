package ru.gardetra.sbis.logging.controller_logger

import android.util.Log
import ru.gardetra.sbis.platform.generated.LogLevel
import ru.gardetra.sbis.platform.generated.LogType
import ru.gardetra.sbis.platform.generated.UiLogProvider

/**
 * Провайдер для делегации логов в контроллер.
 *
 * @param type - Тип доставляемых логов.
 */
internal class ControllerLogDeliveryProvider(private val type: LogType = LogType.COMMON) {

    /**
     * Only COMMON logs use UiLogProvider.error and warning, which take no type; any other type
     * goes through message() so its LogType reaches the controller.
     */
    private val canUseDefaultMethods by lazy { type == LogType.COMMON }

    /**
     * Сообщения об ошибках.
     */
    fun error(message: String) {
        if (canUseDefaultMethods) {
            UiLogProvider.error(message)
        } else {
            message(message, Log.ERROR)
        }
    }

    /**
     * Тексты сообщений.
     *
     * @param message - Сообщение.
     * @param priority - Тип сообщения(Log.ERROR/Log.DEBUG/Log.WARN).
     */
    fun message(message: String, priority: Int) {
        UiLogProvider.message(message, getLogLevel(priority), type)
    }

    /**
     * Предупреждения.
     */
    fun warning(message: String) {
        if (canUseDefaultMethods) {
            UiLogProvider.warning(message)
        } else {
            message(message, Log.WARN)
        }
    }

    /**
     * Приведение типа лога([priority]) к уровню логирования [LogLevel]
     * Неизвестные приоритеты отправляются в контроллер как [LogLevel.DISABLED].
     */
    private fun getLogLevel(priority: Int): LogLevel =
        when (priority) {
            Log.VERBOSE -> LogLevel.EXTENDED
            Log.DEBUG -> LogLevel.DEBUG
            // WARN shares STANDARD with INFO, so for non-COMMON types a warning reaches the
            // controller at the same level as info.
            Log.INFO, Log.WARN -> LogLevel.STANDARD
            Log.ERROR, Log.ASSERT -> LogLevel.MINIMAL
            else -> LogLevel.DISABLED
        }
}
