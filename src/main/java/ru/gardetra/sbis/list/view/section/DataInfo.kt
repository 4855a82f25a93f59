package ru.gardetra.sbis.list.view.section

import android.content.Context
import android.graphics.Rect
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.item.Item

/**
 * Сведения о раскладке элементов списка по секциям; позиции - абсолютные позиции элементов в списке.
 */
interface DataInfo {

    /** Все элементы списка подряд. */
    val items: List<Item<out Any, out RecyclerView.ViewHolder>>

    /** Число элементов. */
    val itemsTotal: Int

    /** Цвет фона списка. */
    @ColorInt
    fun getBackgroundResId(context: Context): Int

    /** Индекс секции элемента. */
    fun getIndexOfSection(absoluteItemPosition: Int): Int

    /** Отступы элемента, dp. */
    fun getMarginDp(
        context: Context,
        position: Int,
        hasNoItemAtLeft: Boolean,
        hasNoSpanSpaceAtRight: Boolean,
        isFirstGroupInSection: Boolean,
        isInLastGroup: Boolean
    ): Rect

    /** Первый ли элемент в своей секции. */
    fun isFirstInSection(absoluteItemPosition: Int): Boolean

    /** Последний ли элемент в своей секции. */
    fun isLastItemInSection(absoluteItemPosition: Int): Boolean

    /** Рисуются ли разделители в секции элемента. */
    fun hasDividers(absoluteItemPosition: Int): Boolean

    /** Рисовать ли разделитель под первым элементом секции. */
    fun needDrawDividerUnderFirst(absoluteItemPosition: Int): Boolean

    /** Рисовать ли разделитель над последним элементом секции. */
    fun needDrawDividerUpperLast(absoluteItemPosition: Int): Boolean

    /** Сколько колонок занимает элемент; [returnIfIsNotCard] - для элементов не в карточках. */
    fun getSpanSize(absoluteItemPosition: Int, returnIfIsNotCard: Int): Int

    /** Больше ли одной секции. */
    fun hasMoreThanOneSection(): Boolean

    /** Раскладка по карточкам секции элемента. */
    fun getCardOption(position: Int): CardOption

    /** Есть ли сворачиваемые элементы. */
    fun hasCollapsibleItems(): Boolean

    /** Можно ли перетаскивать элемент. */
    fun isMovable(absoluteItemPosition: Int): Boolean

    /** Показывается ли элемент в карточке. */
    fun isCard(position: Int): Boolean

    /** Разворачивать ли последнюю секцию. */
    fun isNeedExpandLastSection(): Boolean

    /** Выполнить [function], если элемент первый в секции с разделителями. */
    fun runIfIsFirstItemInSectionAndHasLine(absoluteItemPosition: Int, function: (absoluteItemPosition: Int) -> Unit)
}
