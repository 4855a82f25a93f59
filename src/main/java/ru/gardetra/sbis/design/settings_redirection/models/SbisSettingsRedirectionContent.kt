package ru.gardetra.sbis.design.settings_redirection.models

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisDrawable

/**
 * Интерфейс с контентом для компонента [SbisSystemSettingsRedirection].
 */
interface SbisSettingsRedirectionContent {

    /** Изображение компонента. */
    val image: SbisDrawable.Res

    /** Текст, отображаемый в зоне комментария. */
    val comment: PlatformSbisString

    /** Заголовок компонента. */
    val message: PlatformSbisString
}
