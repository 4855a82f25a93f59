package ru.gardetra.sbis.saby_maps.impl.ui

import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItem
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAction

/**
 * Views from createView send clicks into the flow passed in, and UiItemsViewContainer passes one
 * shared flow to every view, so all actions arrive in a single flow.
 */
internal interface UiItemViewFactory {

    /**
     * Создание view для соответствующей [uiItem].
     *
     * [container] - родительский элемент в который кладется view.
     *
     * [mutableActionFlow] - для подписки на клики по кнопке.
     */
    fun createView(
        container: ViewGroup,
        uiItem: UiItem,
        mutableActionFlow: MutableSharedFlow<UiItemAction>
    ): View

    /**
     * Установка [angle] поворота кнопки [uiItem].
     */
    fun applyRotation(uiItem: UiItem, view: View, angle: Double)

    /**
     * Включение/выключение кнопки с идентификатором [id] в зависимости от [enabled].
     */
    fun setViewEnabled(uiItem: UiItem, view: View, id: String, enabled: Boolean)
}
