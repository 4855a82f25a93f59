package ru.gardetra.sbis.widget_player.converter.style

import ru.gardetra.sbis.widget_player.res.color.ColorRes
import ru.gardetra.sbis.widget_player.res.dimen.DimenRes

/**
 * Интерфейс, описывающий формальные свойства отображаемого виджета
 */
interface WidgetProperties {

    /**
     * Размер шрифта текущего виджета
     */
    val fontSize: DimenRes?

    /**
     * Стиль ширфта текущего виджета
     */
    val fontStyle: FontStyle?

    /**
     * Начертание шрифта текущего виджета
     */
    val fontWeight: FontWeight?

    /**
     * Цвет текста текущего виджета
     */
    val textColor: ColorRes?

    /**
     * Цвет фона текущего виджета
     */
    val backgroundColor: ColorRes?

    /**
     * Декорация (подчёркивание, зачёркивание) текста текущего виджета
     */
    val textDecoration: TextDecoration?

    /**
     * Выравнивание текста текущего виджета
     */
    val textAlignment: TextAlignment?

    /**
     * Величина отступа от левого края виджета до левого края текста
     */
    val indentSize: DimenRes?

    /**
     * Цвет текста, который должен использоваться для отображения ссылки в виджете.
     */
    val linkTextColor: ColorRes?
}
