/*
 * Turns any throwable into a stub and an optional message. Throwables that are not
 * LoadDataException are treated as DEFAULT.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.data

import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Обработчик ошибок экрана настроек уведомлений: подбирает заглушку по виду ошибки загрузки.
 */
internal class NotificationSettingsErrorHandler : ErrorHandler<StubViewContent> {

    override fun getErrorData(throwable: Throwable): ErrorHandler.ErrorData<StubViewContent> {
        // Example: an IOException is not a LoadDataException, so its type is DEFAULT, giving
        // SBIS_ERROR with its localized message.
        val type = (throwable as? LoadDataException)?.type ?: LoadDataException.Type.DEFAULT
        // The when covers every enum constant, so adding a new Type stops compilation until it is
        // mapped here.
        val stubCase = when (type) {
            LoadDataException.Type.NO_INTERNET_CONNECTION -> StubViewCase.NO_CONNECTION
            LoadDataException.Type.NOT_FOUND -> StubViewCase.NO_NOTIFICATIONS
            LoadDataException.Type.NO_RIGHTS,
            LoadDataException.Type.DEFAULT -> StubViewCase.SBIS_ERROR
        }
        // О «не найдено» сообщение не показывается: достаточно заглушки.
        val message = if (type == LoadDataException.Type.NOT_FOUND) null else throwable.localizedMessage
        // The message is null for NOT_FOUND, and also when the throwable has no localized message.
        return ErrorHandler.ErrorData(message, stubCase.content)
    }
}
