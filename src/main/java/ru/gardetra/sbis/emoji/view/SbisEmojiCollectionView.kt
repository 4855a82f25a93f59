package ru.gardetra.sbis.emoji.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import kotlin.jvm.JvmOverloads
import ru.gardetra.sbis.design.collection_view.CollectionView
import ru.gardetra.sbis.design.custom_view_tools.utils.lines.ViewLinesInfo
import ru.gardetra.sbis.emoji.model.EmojiId
import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel
import ru.gardetra.sbis.emoji.model.SbisEmojiViewModel
import ru.gardetra.sbis.emoji.view.collection.SbisEmojiCollectionAdapter
import ru.gardetra.sbis.emoji.view.collection.SbisEmojiCollectionItem

/**
 * Вью для отображения набора эмодзи.
 * Поддерживает обработку выбора, перенос на новые строки.
 *
 * @property adapter Адаптер для вью эмодзи.
 */
class SbisEmojiCollectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr), CollectionView, ViewLinesInfo {

    private val adapter: SbisEmojiCollectionAdapter = SbisEmojiCollectionAdapter(context)

    init {
        // Wrapping moves emojis that don't fit onto new lines, which getLineCount and getLineWidth
        // report.
        flexWrap = FlexWrap.WRAP
        // Wrap is set before the adapter attaches, so the first children are laid out with
        // wrapping.
        adapter.attachView(this)
    }

    override fun addChildInLayout(child: View, index: Int) {
        // Adds the child without requesting another layout pass, so it can be called while layout
        // is in progress.
        addViewInLayout(child, index, child.layoutParams, true)
    }

    /**
     * Gives 0 when there are no lines.
     */
    override fun getLineCount(): Int = flexLines?.size ?: 0

    /**
     * Width includes the start padding, so paddingStart 8 and mainSize 200 give 208. An index
     * outside the lines gives 0.
     */
    override fun getLineWidth(index: Int): Int = flexLines.getOrNull(index)?.run {
        paddingStart + mainSize
    } ?: 0

    /**
     * Передаёт обработчик нажатия на отдельный эмодзи.
     */
    fun setItemsCustomClickListener(itemCustomClickListener: ((SbisEmojiViewModel) -> Unit)?) {
        adapter.itemCustomClickListener = itemCustomClickListener
    }

    /**
     * Передаёт обработчик событий, связанных с нажатием на элементы списка.
     */
    fun setSelectionChangeListener(listener: ((id: String, shouldBeSelected: Boolean) -> Unit)?) {
        adapter.itemSelectChangeListener = listener
    }

    /**
     * Обновляет список эмодзи.
     *
     * @param reactions Список моделей эмодзи для обновления [SbisEmojiViewModel] со счетчиком.
     * @param selectedEmoji Идентификатор выбранного эмодзи (для выделения его)
     */
    fun update(reactions: List<SbisEmojiAndCounterViewModel>, selectedEmoji: String?) {
        // A null string means no emoji is selected.
        update(reactions, selectedEmoji?.let { EmojiId(it) })
    }

    /**
     * Обновляет список видимых эмодзи.
     *
     * @param reactions Список моделей эмодзи для обновления [SbisEmojiViewModel] со счетчиком.
     * @param selectedEmojiId Идентификатор выбранного эмодзи (для выделения его)
     */
    fun update(reactions: List<SbisEmojiAndCounterViewModel>, selectedEmojiId: EmojiId?) {
        adapter.setData(reactions.map { emojiMojiCounterModel ->
            SbisEmojiCollectionItem(
                emojiAndCounterViewModel = emojiMojiCounterModel,
                isSelected = selectedEmojiId?.let {
                    // Items are selected by id match. A null id selects none, and several items
                    // with the same id are all selected.
                    emojiMojiCounterModel.emoji.id == it
                } ?: false
            )
        })
    }
}
