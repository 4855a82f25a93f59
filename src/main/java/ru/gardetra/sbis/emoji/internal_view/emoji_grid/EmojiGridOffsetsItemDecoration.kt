package ru.gardetra.sbis.emoji.internal_view.emoji_grid

import android.graphics.Rect
import android.view.View
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView

/**
 * Класс для задания разрывов между итемами emoji-grid'а.
 *
 * @param minHorizontalItemSpacing Минимальный горизонтальный отступ между итемами.
 * @param verticalItemSpacing Отступ под каждым итемом.
 * @param currentEmojiSpacing Отступ слева перед смайлами, которые не являются простыми.
 *
 */
internal class EmojiGridOffsetsItemDecoration(
    @Px private val minHorizontalItemSpacing: Int,
    @Px private val verticalItemSpacing: Int,
    @Px private val currentEmojiSpacing: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        /**
         * Задать разрывы итема списка.
         *
         * @param decoration Класс разрывов.
         * @param leftOffset Разрыв слева.
         *
         */
        fun Rect.configureSpacing(decoration: EmojiGridOffsetsItemDecoration, leftOffset: Int = 0) {
            set(leftOffset, 0, 0, decoration.verticalItemSpacing)
        }

        val position = parent.getChildAdapterPosition(view)
        // This only works with SbisEmojiGridAdapter. Any other adapter makes the cast throw.
        val adapter = parent.adapter as SbisEmojiGridAdapter

        // A view with no adapter position, or a list not yet measured, gets no offsets.
        if (position == RecyclerView.NO_POSITION || parent.measuredWidth == 0) {
            outRect.setEmpty()
            return
        }

        // A non-simple emoji gets a fixed left gap instead of the spread spacing. Position 0 gets
        // none.
        if (adapter.isEmoji(position) && !adapter.isSimpleEmoji(position)) {
            val leftOffset = if (position > 0) currentEmojiSpacing else 0
            outRect.configureSpacing(this, leftOffset)
            return
        }

        val linePixelWidth = parent.measuredWidth - parent.paddingStart - parent.paddingEnd
        // MATCH_PARENT and WRAP_CONTENT are negative, so the measured width is used for them.
        val itemWidth = view.itemViewWidth

        val itemsInLine = getMaxItemsInLine(linePixelWidth, itemWidth, minHorizontalItemSpacing)
        // Spacing goes only between items. The first item in a line, or a single-column layout,
        // gets no left offset.
        if (itemsInLine < 2 || isFirstInLine(position, itemsInLine, adapter)) {
            outRect.configureSpacing(this)
        } else {
            val itemSpacing = getItemSpacing(itemWidth, itemsInLine, linePixelWidth)
            outRect.configureSpacing(this, itemSpacing)
        }
    }

    /**
     * Ширина итема вью.
     */
    private val View.itemViewWidth: Int
        get() = layoutParams.width.takeIf { it > 0 } ?: measuredWidth

    /**
     * Получить максимально возможное количество итемов на строку.
     *
     * @param totalWidth Ширина RecyclerView.
     * @param viewWidth Ширина итема.
     * @param minSpacing Минимальный отступ.
     *
     * @return Максимально возможное количество или 0 (если не удается подобрать отступы).
     *
     */
    private fun getMaxItemsInLine(
        totalWidth: Int,
        viewWidth: Int,
        minSpacing: Int
    ): Int {
        if (viewWidth == 0) return 0
        val itemsMaxCount = totalWidth / viewWidth
        if (itemsMaxCount < 2) return itemsMaxCount

        // Example: width 1000, items 100, minimum gap 20. Ten items need 1180 and nine need 1060,
        // but eight need 940, so 8 are chosen. getItemSpacing then gives (1000 - 800) / 7 = 28,
        // and 4 px remain on the right.
        for (itemsInRow: Int in itemsMaxCount downTo 0 + 1) {
            if (itemsInRow * viewWidth + (itemsInRow - 1) * minSpacing <= totalWidth) {
                return itemsInRow
            }
        }

        return 0
    }

    private fun getItemSpacing(
        viewWidth: Int,
        itemsCountInLine: Int,
        totalWidth: Int
    ): Int {
        val allItemsWidth = viewWidth * itemsCountInLine
        val availableSpacing = totalWidth - allItemsWidth
        return availableSpacing / (itemsCountInLine - 1)
    }

    /**
     * Проверка является ли первым итемом в строке списка.
     */
    private fun isFirstInLine(position: Int, itemsInLine: Int, adapter: SbisEmojiGridAdapter): Boolean {
        // Columns are counted from the category start, so each category begins a new line. With no
        // category start, the item counts as first.
        return adapter.getCategoryStart(position)?.let { (position - it) % itemsInLine == 0 } ?: true
    }

}
