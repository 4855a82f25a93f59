/*
 * Shows up to three emojis from the reaction list followed by one text with the total of all
 * counters. The counter text is created first and added in init, and each emoji view is inserted
 * before it, so emojis take the first indices and the counter stays last. update relies on that
 * order when it reuses, adds and hides emoji views.
 */
package ru.gardetra.sbis.socnet_emotions.reaction_panel

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel
import ru.gardetra.sbis.emoji.view.SbisEmojiView

/**
 * Количество эмодзи на вью краткой информации о суммарных реакциях.
 */
private const val FULL_PREVIEW_MAX_ITEM = 3

/**
 * Вью краткой информации о суммарных реакциях на сообщение/коммент и т.п.
 */
@SuppressLint("ViewConstructor")
class ReactionSumView(
    context: Context,
    private val styleHolder: ReactionSumViewStyleHolder = ReactionSumViewStyleHolder(context)
) : LinearLayout(context) {

    private val counter = SbisTextView(context).apply {
        setTextColor(styleHolder.textColorDzen)
        textSize = styleHolder.textSize
        typeface = styleHolder.textTypeface
        gravity = Gravity.CENTER_VERTICAL
    }

    init {
        // Children are aligned by the vertical gravity rather than by text baselines.
        isBaselineAligned = false
        gravity = Gravity.CENTER_VERTICAL
        addView(counter)
    }

    fun update(emojis: List<SbisEmojiAndCounterViewModel>) {
        // Example: five reactions show three emojis, two reactions show two.
        val shownCount = minOf(FULL_PREVIEW_MAX_ITEM, emojis.size)
        for (index in 0 until shownCount) {
            with(getOrCreateEmoji(index)) {
                visibility = View.VISIBLE
                update(emojis[index].emoji)
            }
        }
        // погасим то, что не используем
        (childCount - 1).also { count ->
            if (count > shownCount) {
                // childCount - 1 leaves out the counter at the end; example: four children left
                // from an earlier three-emoji update and one reaction now hide indices 1 and 2.
                for (index in shownCount until count) {
                    getChildAt(index).visibility = View.GONE
                }
            }
        }
        // Sums every reaction, not only the shown ones: counters 2, 5, 1 and 4 give the text
        // ...12.
        val itemsCount = emojis.sumOf { it.counter }
        counter.text = "...$itemsCount"
    }

    /**
     * Получить или добавить [SbisEmojiView] для отображения.
     *
     * @param index - позиция [SbisEmojiView] в списке вью
     *
     * @return - [SbisEmojiView]
     */
    private fun getOrCreateEmoji(index: Int): SbisEmojiView =
        getChildAt(index) as? SbisEmojiView ?: SbisEmojiView(context).also { newEmojiView ->
            with(newEmojiView) {
                setSize(styleHolder.emojiIconSize)
                setPadding(0, styleHolder.emojiVerticalPadding, 0, styleHolder.emojiVerticalPadding)
            }
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                marginEnd = styleHolder.emojiEndOffset
                gravity = Gravity.CENTER
            }
            // When index equals the number of emoji views, getChildAt returns the counter, the
            // cast yields null and the new view is inserted at that index, which pushes the
            // counter after it.
            addView(newEmojiView, index, params)
        }
}
