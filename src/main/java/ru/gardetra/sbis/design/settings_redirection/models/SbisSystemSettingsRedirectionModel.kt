package ru.gardetra.sbis.design.settings_redirection.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisDrawable

/**
 * Модель с данными для компонента [SbisSystemSettingsRedirection].
 */
@Parcelize
data class SbisSystemSettingsRedirectionModel(
    /** Заголовок компонента. */
    val message: PlatformSbisString? = null,
    /** Текст, отображаемый в зоне комментария. */
    val comment: PlatformSbisString? = null,
    /** Изображение компонента. */
    val drawable: SbisDrawable.Res? = null,
    /** Показывать ли кнопку отмены. */
    val needCancelButton: Boolean = true,
    /** Стиль для компонента. */
    val style: SbisSystemSettingsRedirectionStyle = SbisSystemSettingsRedirectionStyle.Default,
    /** Модель для обработки редиректа на стороне ОС. */
    val acceptActionIntentFactory: SbisSettingsRedirectionIntentFactory = SbisSettingsRedirectionIntentFactory.None,
) : Parcelable {

    /**
     * Этот конструктор позволяет использовать [SbisSettingsRedirectionContent] вместо
     * [SbisSystemSettingsRedirectionModel.message],
     * [SbisSystemSettingsRedirectionModel.comment],
     * [SbisSystemSettingsRedirectionModel.drawable].
     */
    constructor(
        /** Контент для отображения в [SbisSystemSettingsRedirection]. */
        content: SbisSettingsRedirectionContent,
        /** Показывать ли кнопку отмены. */
        needCancelButton: Boolean = true,
        /** Стиль для компонента. */
        style: SbisSystemSettingsRedirectionStyle = SbisSystemSettingsRedirectionStyle.Default,
        /** Модель для обработки редиректа на стороне ОС. */
        acceptActionIntentFactory: SbisSettingsRedirectionIntentFactory = SbisSettingsRedirectionIntentFactory.None,
    ) : this(
        message = content.message,
        comment = content.comment,
        drawable = content.image,
        needCancelButton = needCancelButton,
        style = style,
        acceptActionIntentFactory = acceptActionIntentFactory
    )
}
