package ru.gardetra.sbis.design.settings_redirection_requests

import ru.gardetra.sbis.design.settings_redirection.models.SbisSettingsRedirectionIntentFactory
import ru.gardetra.sbis.design.settings_redirection.models.SbisSystemSettingsRedirectionModel
import ru.gardetra.sbis.design.settings_redirection.models.SbisSystemSettingsRedirectionStyle

/**
 * Провайдер контента (image, message, comment) [SbisSystemSettingsRedirectionViewApi] для заранее заготовленных сценариев запроса разрешений
 */
object SbisSystemSettingsRedirectionContentProvider {

    /**
     * Получить контент [SbisSystemSettingsRedirectionViewApi] для [type]
     *
     * @param type - тип сценария запроса
     * @param style - стиль вью
     * @param needCancelButton - требуется ли отображение кнопки отмены
     * @param acceptActionIntentFactory - реализация [SbisSettingsRedirectionIntentFactory], используемая при нажатии на кнопку принятия запроса
     */
    fun getContent(
        type: SbisSystemSettingsRedirectionContentType,
        style: SbisSystemSettingsRedirectionStyle = SbisSystemSettingsRedirectionStyle.Default,
        needCancelButton: Boolean = true,
        acceptActionIntentFactory: SbisSettingsRedirectionIntentFactory = SbisSettingsRedirectionIntentFactory.None,
    ): SbisSystemSettingsRedirectionModel {
        // Each call builds a new model. Message, comment and image are copied from type unchanged.
        // With defaults, the style is Default, the cancel button is shown and the accept action is
        // None.
        return SbisSystemSettingsRedirectionModel(
            message = type.message,
            comment = type.comment,
            drawable = type.image,
            needCancelButton = needCancelButton,
            style = style,
            acceptActionIntentFactory = acceptActionIntentFactory
        )
    }
}
