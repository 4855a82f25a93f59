package ru.gardetra.sbis.emoji.view.collection

import android.content.Context
import ru.gardetra.sbis.design.collection_view.CollectionView
import ru.gardetra.sbis.emoji.model.SbisEmojiViewModel
import ru.gardetra.sbis.emoji.view.collection.holders.SbisEmojiAndCollageCollectionViewHolder
import ru.gardetra.sbis.emoji.view.collection.holders.SbisEmojiAndCounterCollectionViewHolder
import ru.gardetra.sbis.emoji.view.collection.holders.SbisEmojiCollectionViewHolder

/**
 * Adapter для отображения эмоций в виде линейной коллекции.
 *
 * @param context - Context view
 */
class SbisEmojiCollectionAdapter(
    private val context: Context
) : CollectionView.Adapter<SbisEmojiCollectionViewHolder>() {

    /**
     * With itemCustomClickListener set, a tap never changes selection. Otherwise the tap updates
     * selection and reports it through itemSelectChangeListener.
     */
    private val itemClickListener: (SbisEmojiViewModel) -> Unit = { item ->
        if (this.itemCustomClickListener != null) {
            this.itemCustomClickListener?.invoke(item)
        } else {
            setSelectedItemInternal(item.emoji, true)
        }
    }
    private var items: List<SbisEmojiCollectionItem> = emptyList()

    /**
     * Слушатель нажатия на эмоцию. Если задан, вызывается
     * вместо изменения состояния выбора нажатой ячейки.
     *
     * @param (SbisEmojiViewModel) -> Unit - View объекта, на который нажали
     */
    var itemCustomClickListener: ((SbisEmojiViewModel) -> Unit)? = null

    /**
     * Слушатель изменения состояния выбора эмоции.
     * Вызывается при изменении состояния выбора.
     *
     * @param (String) -> Unit - Код эмоции, состояние выбора которой изменилось
     * @param (Boolean) -> Unit - Флаг состояния выбора
     */
    var itemSelectChangeListener: ((String, Boolean) -> Unit)? = null

    /**
     * Keeps at most one item selected per emoji code. On a tap every selected item is cleared, even
     * the one whose code matches, so a second tap on a selected emoji deselects it. Selection set
     * from code keeps an already selected matching item. An unselected item with a matching code
     * is selected.
     */
    private fun setSelectedItemInternal(selectedEmoji: String, isNeedNotify: Boolean) {
        items.forEachIndexed { index, item ->
            val isTarget = item.emojiAndCounterViewModel.emoji.emoji == selectedEmoji
            if (item.isSelected && (isNeedNotify || !isTarget)) {
                changeSelection(item, index, false, isNeedNotify)
            } else if (!item.isSelected && isTarget) {
                changeSelection(item, index, true, isNeedNotify)
            }
        }
    }

    override fun getItemCount() = items.size

    /**
     * The type depends only on whether collageData is null. It must match the cases handled in
     * onCreateViewHolder, which throws for any other value.
     */
    override fun getItemViewType(position: Int) =
        if (items[position].emojiAndCounterViewModel.collageData == null) {
            EMOJI_COUNTER_HOLDER
        } else {
            EMOJI_PHOTO_COLLAGE_HOLDER
        }

    /**
     * Метод заполнения списка эмоций. Отображает переданную коллекцию на экране.
     *
     * @param reactions - Коллекция эмоций для отображения на экране
     */
    fun setData(reactions: List<SbisEmojiCollectionItem>) {
        // The lists are compared element by element using the data class fields, including
        // isSelected. An equal list skips the full rebind.
        if (items == reactions) {
            return
        }
        items = reactions
        notifyDataChanged()
    }

    /**
     * Устанавливает выбранный объект в коллекции для View адаптера
     * по коду эмоции. Выбранный ранее объект переводится в невыбранное
     * состояние и обновляется вью объекта
     *
     * @param selectedEmoji - Строка с кодом, состояние объекта с которым изменился
     */
    fun setSelectedItem(selectedEmoji: String) {
        // Selection set from code does not call itemSelectChangeListener. Only taps do.
        setSelectedItemInternal(selectedEmoji, false)
    }

    private fun changeSelection(
        item: SbisEmojiCollectionItem,
        index: Int,
        isSelected: Boolean,
        isNeedNotify: Boolean
    ) {
        item.isSelected = isSelected
        // The cell is always rebound, even when the listener is not notified.
        notifyItemChanged(index)
        if (isNeedNotify) {
            itemSelectChangeListener?.invoke(item.emojiAndCounterViewModel.emoji.emoji, isSelected)
        }
    }

    override fun onBindViewHolder(holder: SbisEmojiCollectionViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: CollectionView,
        viewType: Int
    ): SbisEmojiCollectionViewHolder {
        return when (viewType) {
            EMOJI_COUNTER_HOLDER -> SbisEmojiAndCounterCollectionViewHolder(
                context,
                itemClickListener
            )
            EMOJI_PHOTO_COLLAGE_HOLDER -> SbisEmojiAndCollageCollectionViewHolder(
                context,
                itemClickListener
            )
            else -> throw IllegalStateException("$viewType not supported")
        }
    }
}

private const val EMOJI_COUNTER_HOLDER = 0
private const val EMOJI_PHOTO_COLLAGE_HOLDER = 1
