package ru.gardetra.sbis.design.editingPanel.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Возможные состояния кнопки подтверждения в панели редактирования.
 *
 */
sealed interface PanelViewState : Parcelable {

    /** Кнопка отобразится активной.  */
    @Parcelize
    data object Enabled : PanelViewState

    /** Кнопка отобразится не активной.  */
    @Parcelize
    data object Disabled : PanelViewState

    /** Кнопка отобразится в состоянии ожидания. */
    @Parcelize
    data object Loading : PanelViewState

    /** Кнопка отобразится в состоянии ошибки. */
    @Parcelize
    data class Error(
        /** Текст ошибки. */
        val text: PlatformSbisString? = null
    ) : PanelViewState
}
