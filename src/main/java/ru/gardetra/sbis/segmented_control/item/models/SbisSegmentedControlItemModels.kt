package ru.gardetra.sbis.segmented_control.item.models

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.segmented_control.item.SbisSegmentedControlItemView

/**
 * Элемент селектора: модель выбранного состояния и, если нужна другая, невыбранного.
 */
data class SbisSegmentedControlItem(
    val model: SbisSegmentedControlItemModel,
    val unselectedModel: SbisSegmentedControlItemModel? = null
)

/**
 * Содержимое элемента селектора: заголовок, иконка и счётчик.
 */
data class SbisSegmentedControlItemModel(
    val title: SbisSegmentedControlTitle? = null,
    val icon: SbisSegmentedControlIcon? = null,
    val counter: SbisSegmentedControlCounter? = null
)

/**
 * Заголовок элемента. Без [size] берётся размер элемента.
 */
data class SbisSegmentedControlTitle(
    val text: CharSequence,
    val size: SbisSegmentedControlItemView.Size? = null
)

/**
 * Иконка элемента. Без [size] берётся размер иконки элемента.
 */
data class SbisSegmentedControlIcon(
    val icon: SbisMobileIcon.Icon,
    val size: IconSize? = null
)

/**
 * Счётчик элемента; ноль не показывается.
 */
data class SbisSegmentedControlCounter(val count: Int)
