package ru.gardetra.sbis.design.design_menu.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Типы выбора пунктов меню.
 */
sealed interface MenuSelectionType : Parcelable {

    /**
     * Нельзя выбрать пункты.
     */
    @Parcelize
    data object Disabled : MenuSelectionType

    /**
     * Единичный выбор.
     *
     * @param selectionStyle Стиль выделения выбранного пункта.
     * @param markerPosition Позиция маркера, см. [MenuMarkerPosition].
     */
    @Parcelize
    data class Single(
        val selectionStyle: MenuSelectionStyle = MenuSelectionStyle.MARKER,
        val markerPosition: MenuMarkerPosition = MenuMarkerPosition.AUTO,
    ) : MenuSelectionType

    /**
     * Множественный выбор.
     *
     * @param isAcceptButtonVisible Показывать ли кнопку подтверждения выбора.
     */
    @Parcelize
    data class Multiple(val isAcceptButtonVisible: Boolean = true) : MenuSelectionType

}
