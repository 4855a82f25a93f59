package ru.gardetra.sbis.design.buttons.button.models

import android.view.View
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.defaultButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle

/**
 * Модель кнопки с иконкой и заголовком.
 *
 * @property icon иконка
 * @property title заголовок
 * @property style стиль
 * @property state состояние
 * @property backgroundType фон
 * @property onClick действие по нажатию
 */
data class SbisButtonModel(
    val icon: SbisButtonIcon? = null,
    val title: SbisButtonTitle? = null,
    val style: SbisButtonStyle = defaultButtonStyle,
    val state: SbisButtonState = SbisButtonState.ENABLED,
    val backgroundType: SbisButtonBackground = SbisButtonBackground.Default,
    val onClick: ((View) -> Unit)? = null
)
