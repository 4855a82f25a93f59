package ru.gardetra.sbis.design.design_menu.model

import ru.gardetra.sbis.design.theme.HorizontalPosition

/**
 * Позиция маркера для одиночного выбора пунктов в меню.
 */
enum class MenuMarkerPosition {
    /**
     * Маркер будет отображаться:
     * 1. Слева, в случае, когда позиция иконки не указана
     * 2. С противоположной иконке стороны, в случае, когда позиция иконки указана
     */
    AUTO,

    /**
     * Маркер будет отображаться всегда слева, независимо от позиции иконки (которая может отображаться справа или слева от текста).
     */
    LEFT;

    /**
     * Получить позицию маркера.
     *
     * @param iconPosition позиция иконки, указанная для пункта меню.
     * @return горизонтальное положение маркера [HorizontalPosition].
     */
    internal fun getMarkerPosition(iconPosition: HorizontalPosition?): HorizontalPosition {
        return when(this) {
            AUTO -> {
                if (iconPosition != null) {
                    // The marker takes the side opposite the icon, so an icon on the right puts
                    // the marker on the left.
                    iconPosition.swap()
                }
                else {
                    // Without an icon position, AUTO places the marker on the left, just as LEFT
                    // does.
                    HorizontalPosition.LEFT
                }
            }
            LEFT -> HorizontalPosition.LEFT
        }
    }

    private fun HorizontalPosition.swap(): HorizontalPosition {
        // Any value other than LEFT becomes LEFT.
        return if (this == HorizontalPosition.LEFT) HorizontalPosition.RIGHT else HorizontalPosition.LEFT
    }

}
