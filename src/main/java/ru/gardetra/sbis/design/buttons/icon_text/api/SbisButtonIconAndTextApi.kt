package ru.gardetra.sbis.design.buttons.icon_text.api

import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.theme.models.AbstractHeight
import ru.gardetra.sbis.design.theme.models.AbstractHeightModel

/**
 * Кнопка с иконкой и заголовком.
 */
interface SbisButtonIconAndTextApi<SIZE : AbstractHeightModel> {

    /** Выравнивание содержимого. */
    var align: HorizontalAlignment

    /** Размер, задающий высоту кнопки. */
    val inlineHeight: SIZE

    /** Модель кнопки. */
    var model: SbisButtonModel

    /** Задать высоту кнопки напрямую. */
    fun setInlineHeight(height: AbstractHeight)
}
