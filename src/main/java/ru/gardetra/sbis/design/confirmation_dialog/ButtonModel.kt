package ru.gardetra.sbis.design.confirmation_dialog

import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.defaultButtonStyle
import java.io.Serializable

/**
 * Кнопка диалога подтверждения.
 *
 * @property id значение, которое получит обработчик нажатия
 * @property textRes текст кнопки ресурсом (если не задан [text])
 * @property style стиль кнопки
 * @property isPrimary акцентная кнопка (ставится последней и выделяется)
 * @property viewId id View кнопки
 * @property text текст кнопки
 * @property contentDescription описание кнопки для доступности
 * @property dismiss закрыть диалог после нажатия, даже когда нажатие обработано
 */
data class ButtonModel<ID>(
    val id: ID,
    @StringRes val textRes: Int = 0,
    val style: SbisButtonStyle = defaultButtonStyle,
    val isPrimary: Boolean = false,
    @IdRes val viewId: Int = View.NO_ID,
    val text: String? = null,
    val contentDescription: String? = null,
    val dismiss: Boolean = false
) : Serializable
