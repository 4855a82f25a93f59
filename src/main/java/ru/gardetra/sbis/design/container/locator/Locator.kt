package ru.gardetra.sbis.design.container.locator

import android.graphics.Rect
import android.view.ViewGroup

/**
 * Базовая абстракция. Приведена к виду, не требующему нстройки конкретных параметров алгоритма вычисления позиции.
 */
interface Locator {

    /**
     * Получить правила позиционирования контейнера
     * @see ScreenLocatorRules
     */
    val rules: ScreenLocatorRules

    /**
     * Вызов dispose для данного инстанса Locator, используется, когда контейнер, к которому прибинден данный
     * инстанс Locator, удаляется.
     */
    fun dispose()

    /**
     * Получить данные позиции
     * @see LocatorCalculatedData
     *
     * @param containerRoot [ViewGroup] контейнера
     * @param anchorRoot [ViewGroup] якоря
     */
    fun measurePositionData(
        containerRoot: ViewGroup,
        anchorRoot: ViewGroup,
        contentRect: Rect,
        parentWidth: Int,
        parentHeight: Int
    ): LocatorCalculatedData
}
