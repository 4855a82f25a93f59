package ru.gardetra.sbis.design.design_menu.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Настройки элемента меню.
 *
 * @property selectionState состояние выбора при открытии меню.
 * @property iconColor цвет иконки, null - из темы меню.
 * @property titleColor цвет заголовка, null - из темы меню.
 * @property iconAlignment сторона иконки.
 * @property emptyIconSpaceEnabled оставлять место под иконку, когда её нет.
 * @property widthMode режим ширины элемента.
 */
@Parcelize
data class MenuItemSettings(
    val selectionState: ItemSelectionState = ItemSelectionState.UNCHECKED,
    val iconColor: SbisColor? = null,
    val titleColor: SbisColor? = null,
    val iconAlignment: HorizontalPosition = HorizontalPosition.LEFT,
    val emptyIconSpaceEnabled: Boolean = false,
    val widthMode: MenuItemWidthMode = MenuItemWidthMode.Default
) : Parcelable {

    /**
     * Состояние выбора, изменяемое пользователем до подтверждения; начинается с [selectionState].
     */
    @IgnoredOnParcel
    var variableSelectionState: ItemSelectionState = selectionState
}
