/*
 * Holds list settings. The builder defaults the checked item text color to the theme attribute
 * unaccentedTextColor, and build passes on whatever value is current at that moment.
 */
package ru.gardetra.sbis.widget_player.widget.list.root

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.widget_player.config.WidgetOptionsBuilder
import ru.gardetra.sbis.widget_player.res.color.ColorRes
import ru.gardetra.sbis.widget_player.res.color.attr

/**
 * Настройки списков.
 *
 * @property checkedTextColor цвет текста отмеченного пункта списка.
 */
class ListViewOptions(val checkedTextColor: ColorRes)

/**
 * Построитель [ListViewOptions].
 */
class ListViewOptionsBuilder : WidgetOptionsBuilder<ListViewOptions>() {

    var checkedTextColor: ColorRes = ColorRes.attr(R.attr.unaccentedTextColor)

    override fun build(): ListViewOptions = ListViewOptions(checkedTextColor)
}
