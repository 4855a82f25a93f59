/*
 * Presents a flat list of items as list data with exactly one section. The constructor wraps data
 * and options in a single Section inside a SectionsHolder, and every list-data query is forwarded
 * unchanged to that holder: items, margins, dividers, span sizes, card options and reordering.
 * positionToInitialScroll and forceScrollToInitialPosition are only stored for callers to read.
 * The default options give a top margin and no collapsible items.
 */
package ru.gardetra.sbis.list.view.utils

import android.content.Context
import android.graphics.Rect
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.CardOption
import ru.gardetra.sbis.list.view.section.DataInfo
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SectionsHolder

/**
 * Плоские данные - не имеют секций в понимании [Section]. Однако формально объект [SectionsHolder]
 * внутри хранится - в нем 1 секция с [data]. Это позволяет использовать все методы объекта [sectionsHolder],
 * что не заставляет поддерживать эквивалентные методы в [Plain].
 */
data class Plain(
        val data: List<Item<out Any, out RecyclerView.ViewHolder>> = listOf(),
        override val positionToInitialScroll: Int = 0,
        private val options: Options = Options(hasTopMargin = true, hasCollapsibleItems = false),
        override val forceScrollToInitialPosition: Boolean = false
) : ListData, DataInfo {
    /**
     * Built once, when the object is created, from the data and options passed to the constructor.
     * Every delegating method below reads this same holder, so a list with different options needs
     * a new Plain, for example through copy.
     */
    private val sectionsHolder = SectionsHolder(listOf(Section(data, options)))

    /**
     * Read from the holder rather than returned as data, so items always matches what the other
     * holder-based queries see.
     */
    override val items: List<Item<out Any, out RecyclerView.ViewHolder>> get() = sectionsHolder.items

    override val itemsTotal: Int get() = sectionsHolder.itemsTotal

    // Равенство определяется только элементами списка.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Plain

        // Because options and the scroll fields are skipped, two instances that differ only in
        // those values compare equal.
        if (data != other.data) return false

        return true
    }

    /**
     * Hashes data alone so that instances equal under equals above share a hash code.
     */
    override fun hashCode(): Int = data.hashCode()

    @ColorInt
    override fun getBackgroundResId(context: Context): Int = sectionsHolder.getBackgroundResId(context)

    override fun getIndexOfSection(absoluteItemPosition: Int): Int = sectionsHolder.getIndexOfSection(absoluteItemPosition)

    override fun getMarginDp(context: Context, position: Int, hasNoItemAtLeft: Boolean, hasNoSpanSpaceAtRight: Boolean, isFirstGroupInSection: Boolean, isInLastGroup: Boolean): Rect =
            sectionsHolder.getMarginDp(context, position, hasNoItemAtLeft, hasNoSpanSpaceAtRight, isFirstGroupInSection, isInLastGroup)

    override fun getSections(): List<Section> = sectionsHolder.getSections()

    override fun isEmpty(): Boolean = sectionsHolder.isEmpty()

    override fun isFirstInSection(absoluteItemPosition: Int): Boolean = sectionsHolder.isFirstInSection(absoluteItemPosition)

    override fun isLastItemInSection(absoluteItemPosition: Int): Boolean = sectionsHolder.isLastItemInSection(absoluteItemPosition)

    /**
     * The list data to reorder is passed in explicitly, and the holder's result, which may be
     * null, is returned as is.
     */
    override fun reorder(listData: ListData, from: Int, to: Int): ListData? = sectionsHolder.reorder(listData, from, to)

    override fun hasDividers(absoluteItemPosition: Int): Boolean = sectionsHolder.hasDividers(absoluteItemPosition)

    override fun needDrawDividerUnderFirst(absoluteItemPosition: Int): Boolean =
            sectionsHolder.needDrawDividerUnderFirst(absoluteItemPosition)

    override fun needDrawDividerUpperLast(absoluteItemPosition: Int): Boolean =
            sectionsHolder.needDrawDividerUpperLast(absoluteItemPosition)

    override fun getSpanSize(absoluteItemPosition: Int, returnIfIsNotCard: Int): Int =
            sectionsHolder.getSpanSize(absoluteItemPosition, returnIfIsNotCard)

    override fun hasMoreThanOneSection(): Boolean = sectionsHolder.hasMoreThanOneSection()

    override fun getCardOption(position: Int): CardOption = sectionsHolder.getCardOption(position)

    override fun hasCollapsibleItems(): Boolean = sectionsHolder.hasCollapsibleItems()

    override fun isMovable(absoluteItemPosition: Int): Boolean = sectionsHolder.isMovable(absoluteItemPosition)

    override fun isCard(position: Int): Boolean = sectionsHolder.isCard(position)

    override fun isNeedExpandLastSection(): Boolean = sectionsHolder.isNeedExpandLastSection()

    /**
     * The holder decides, for the given position, whether function is invoked.
     */
    override fun runIfIsFirstItemInSectionAndHasLine(absoluteItemPosition: Int, function: (absoluteItemPosition: Int) -> Unit) =
            sectionsHolder.runIfIsFirstItemInSectionAndHasLine(absoluteItemPosition, function)
}
