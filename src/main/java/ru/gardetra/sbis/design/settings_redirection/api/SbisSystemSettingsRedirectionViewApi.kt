package ru.gardetra.sbis.design.settings_redirection.api

import android.view.View
import ru.gardetra.sbis.design.settings_redirection.models.SbisSystemSettingsRedirectionModel

/**
 * API компонента перенаправления в системные настройки.
 */
interface SbisSystemSettingsRedirectionViewApi {

    /** Задает данные для отображения в компоненте. */
    fun setModel(model: SbisSystemSettingsRedirectionModel)

    /** Устанавливает слушатель нажатия на кнопку принятия. */
    fun setOnAcceptClickListener(listener: View.OnClickListener?)

    /** Устанавливает слушатель нажатия на кнопку отмены. */
    fun setOnCancelClickListener(listener: View.OnClickListener?)
}
