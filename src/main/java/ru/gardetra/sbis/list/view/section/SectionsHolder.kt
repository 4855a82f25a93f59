/*
 * Flattens the sections into one item list and answers layout questions by absolute position: each
 * query first maps the position to a section with getIndexOfSection, then reads that section's
 * options, card layout or bounds. sectionStarts has one more entry than there are sections, each a
 * running item count, so section i covers positions sectionStarts[i] to sectionStarts[i + 1] - 1.
 * The holder itself never changes; reorder returns new list data instead.
 */
package ru.gardetra.sbis.list.view.section

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Sections

/**
 * Секции [sections] списка и сведения о том, как по ним разложены элементы.
 */
class SectionsHolder(private val sections: List<Section>) : DataInfo {

    override val items: List<Item<out Any, out RecyclerView.ViewHolder>> = sections.flatMap { it.items }

    override val itemsTotal: Int get() = items.size

    /** Позиции первых элементов секций. */
    private val sectionStarts: List<Int> = sections.runningFold(0) { start, section -> start + section.items.size }

    fun getSections(): List<Section> = sections

    fun isEmpty(): Boolean = items.isEmpty()

    /**
     * Переносит элемент внутри его секции; между секциями перенос невозможен.
     */
    fun reorder(listData: ListData, from: Int, to: Int): ListData? {
        // Returns null when either position is outside the list or the two positions fall in
        // different sections.
        if (from !in items.indices || to !in items.indices) return null
        val sectionIndex = getIndexOfSection(from)
        if (sectionIndex != getIndexOfSection(to)) return null
        val start = sectionStarts[sectionIndex]
        val section = sections[sectionIndex]
        // Positions are made relative to the section start: with starts [0, 2, 5], moving 3 to 4
        // removes index 1 of section 1 and inserts it at index 2.
        val sectionItems = section.items.toMutableList().apply { add(to - start, removeAt(from - start)) }
        // Only the changed section is copied; the other sections keep their objects. The sections
        // come from this holder, and only the scroll fields come from listData.
        val newSections = sections.toMutableList().apply { set(sectionIndex, section.copy(items = sectionItems)) }
        return Sections(newSections, listData.positionToInitialScroll, listData.forceScrollToInitialPosition)
    }

    /**
     * Always transparent, whatever the context.
     */
    @ColorInt
    override fun getBackgroundResId(context: Context): Int = Color.TRANSPARENT

    /**
     * Takes the last section that starts at or before the position and is not empty; an empty
     * section shares its start with the next one, so it is skipped. Sizes [2, 0, 3] give starts
     * [0, 2, 2, 5], so position 2 maps to section 2, not 1. A negative position matches no section
     * and maps to 0.
     */
    override fun getIndexOfSection(absoluteItemPosition: Int): Int =
        (sections.indices.lastOrNull { sectionStarts[it] <= absoluteItemPosition && sections[it].items.isNotEmpty() } ?: 0)

    override fun getMarginDp(
        context: Context,
        position: Int,
        hasNoItemAtLeft: Boolean,
        hasNoSpanSpaceAtRight: Boolean,
        isFirstGroupInSection: Boolean,
        isInLastGroup: Boolean
    ): Rect {
        val sectionIndex = getIndexOfSection(position)
        // Only the concrete Options carries the margin flags; any other SectionOptions gets the
        // defaults, which allow both margins.
        val options = sections.getOrNull(sectionIndex)?.options as? Options ?: Options()
        val margins = Rect()
        // The 12 dp section margins go only between sections: the first section gets no top margin
        // and the last gets no bottom margin.
        if (isFirstGroupInSection && options.hasTopMargin && sectionIndex > 0) margins.top = SECTION_MARGIN_DP
        if (isInLastGroup && options.hasBottomMargin && sectionIndex < sections.lastIndex) margins.bottom = SECTION_MARGIN_DP
        when (val card = getCardOption(position)) {
            is SingleCard -> {
                margins.left = card.margins.left
                margins.right = card.margins.right
                // Card margins are added to the section margin only on the card's first and last
                // rows; the rows between get side margins only.
                if (isFirstGroupInSection) margins.top += card.margins.top
                if (isInLastGroup) margins.bottom += card.margins.bottom
            }
            SpanSmall, SpanMedium -> {
                if (hasNoItemAtLeft) margins.left = CARD_MARGIN_DP
                margins.right = if (hasNoSpanSpaceAtRight) CARD_MARGIN_DP else CARD_MARGIN_DP / 2
                if (!hasNoItemAtLeft) margins.left = CARD_MARGIN_DP / 2
            }
            NoCards -> Unit
        }
        return margins
    }

    override fun isFirstInSection(absoluteItemPosition: Int): Boolean =
        absoluteItemPosition == sectionStarts[getIndexOfSection(absoluteItemPosition)]

    /**
     * sectionStarts[i + 1] - 1 is the section's last position; with starts [0, 2, 5], position 4
     * is last in section 1.
     */
    override fun isLastItemInSection(absoluteItemPosition: Int): Boolean =
        absoluteItemPosition == sectionStarts[getIndexOfSection(absoluteItemPosition) + 1] - 1

    override fun hasDividers(absoluteItemPosition: Int): Boolean =
        sections.getOrNull(getIndexOfSection(absoluteItemPosition))?.options?.hasDividers ?: false

    /**
     * A one-item section is both first and last, so neither divider check returns true for it.
     */
    override fun needDrawDividerUnderFirst(absoluteItemPosition: Int): Boolean =
        isFirstInSection(absoluteItemPosition) && !isLastItemInSection(absoluteItemPosition) &&
            hasDividers(absoluteItemPosition)

    override fun needDrawDividerUpperLast(absoluteItemPosition: Int): Boolean =
        isLastItemInSection(absoluteItemPosition) && !isFirstInSection(absoluteItemPosition) &&
            hasDividers(absoluteItemPosition)

    /**
     * A full-span item takes the whole width whatever the card layout. For cards, an item's own
     * positive spanSize wins. Otherwise the width is split: 6 columns give 2 per small card and 3
     * per medium card, while 2 columns give 0 for small cards, which is raised to 1.
     */
    override fun getSpanSize(absoluteItemPosition: Int, returnIfIsNotCard: Int): Int =
        if (items.getOrNull(absoluteItemPosition)?.options?.isFullSpan == true) returnIfIsNotCard
        else when (getCardOption(absoluteItemPosition)) {
            SpanSmall -> itemSpanSize(absoluteItemPosition) ?: (returnIfIsNotCard / SMALL_CARDS_IN_ROW).coerceAtLeast(1)
            SpanMedium -> itemSpanSize(absoluteItemPosition) ?: (returnIfIsNotCard / MEDIUM_CARDS_IN_ROW).coerceAtLeast(1)
            else -> returnIfIsNotCard
        }

    private fun itemSpanSize(position: Int): Int? = items.getOrNull(position)?.options?.spanSize?.takeIf { it > 0 }

    override fun hasMoreThanOneSection(): Boolean = sections.size > 1

    /**
     * A section without a span option counts as NoCards.
     */
    override fun getCardOption(position: Int): CardOption =
        sections.getOrNull(getIndexOfSection(position))?.options?.span ?: NoCards

    override fun hasCollapsibleItems(): Boolean = sections.any { (it.options as? Options)?.hasCollapsibleItems == true }

    override fun isMovable(absoluteItemPosition: Int): Boolean =
        items.getOrNull(absoluteItemPosition)?.options?.isDraggable ?: false

    override fun isCard(position: Int): Boolean = getCardOption(position) != NoCards

    /**
     * Only the last section's flag matters here, unlike hasCollapsibleItems, which checks every
     * section.
     */
    override fun isNeedExpandLastSection(): Boolean =
        (sections.lastOrNull()?.options as? Options)?.hasCollapsibleItems == true

    override fun runIfIsFirstItemInSectionAndHasLine(
        absoluteItemPosition: Int,
        function: (absoluteItemPosition: Int) -> Unit
    ) {
        if (isFirstInSection(absoluteItemPosition) && hasDividers(absoluteItemPosition)) function(absoluteItemPosition)
    }

    private companion object {
        /** Отступ между секциями, dp. */
        const val SECTION_MARGIN_DP = 12

        /** Отступ карточек от края и друг от друга, dp. */
        const val CARD_MARGIN_DP = 12

        /** Маленьких карточек в строке. */
        const val SMALL_CARDS_IN_ROW = 3

        /** Средних карточек в строке. */
        const val MEDIUM_CARDS_IN_ROW = 2
    }
}
