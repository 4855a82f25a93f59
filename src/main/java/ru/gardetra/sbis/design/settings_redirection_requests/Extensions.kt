package ru.gardetra.sbis.design.settings_redirection_requests

import ru.gardetra.sbis.design.settings_redirection.api.SbisSystemSettingsRedirectionViewApi
import ru.gardetra.sbis.design.settings_redirection.models.SbisSystemSettingsRedirectionStyle

/**
 * Установить заполнение вью системных запросов на переход в настройки по типу сценария [type]
 *
 * @param type - тип сценария запроса
 * @param style - стиль вью
 * @param needCancelButton - требуется ли отображение кнопки отмены
 */
fun SbisSystemSettingsRedirectionViewApi.setModelByContentType(
    type: SbisSystemSettingsRedirectionContentType,
    style: SbisSystemSettingsRedirectionStyle,
    needCancelButton: Boolean
) {
    // acceptActionIntentFactory is not passed, so the model always gets
    // SbisSettingsRedirectionIntentFactory.None.
    setModel(
        SbisSystemSettingsRedirectionContentProvider.getContent(
            type, style, needCancelButton
        )
    )
}
