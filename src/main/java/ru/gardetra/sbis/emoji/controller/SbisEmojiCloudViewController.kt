package ru.gardetra.sbis.emoji.controller

import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.emoji.api.SbisEmojiCloud
import ru.gardetra.sbis.emoji.api.SbisEmojiCloudMoreButtonVisibility
import ru.gardetra.sbis.emoji.api.SbisEmojiCloudSelectionDelegate
import ru.gardetra.sbis.emoji.model.EmojiId
import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel
import ru.gardetra.sbis.emoji.view.list.EmojiListItem
import ru.gardetra.sbis.emoji.view.list.EmojiStub
import ru.gardetra.sbis.emoji.view.list.EmojiWithCounter
import ru.gardetra.sbis.emoji.view.list.MoreButton
import ru.gardetra.sbis.emoji.view.list.SbisEmojiCloudAdapter
import timber.log.Timber

/**
 * Реализация внешнего интерфейса "облака" эмодзи [SbisEmojiCloud].
 *
 * @see SbisEmojiCloud
 * @see SbisEmojiCloudAdapter
 */
class SbisEmojiCloudViewController : SbisEmojiCloud {

    override var delegate: SbisEmojiCloudSelectionDelegate? = null
    internal lateinit var adapter: SbisEmojiCloudAdapter
    private val adapterItems = mutableListOf<EmojiListItem>()

    /**
     * Добавить в конец списка [MoreButton], если контринт настроен на его отображение.
     */
    private fun List<EmojiListItem>.addMoreButtonIfNeeded(
        visibility: SbisEmojiCloudMoreButtonVisibility,
        isLimitReached: Boolean = false
    ): List<EmojiListItem> =
        if (visibility == SbisEmojiCloudMoreButtonVisibility.VISIBLE
            || visibility == SbisEmojiCloudMoreButtonVisibility.SHOW_WHEN_LIMIT_REACHED && isLimitReached
        ) {
            // MoreButton goes last, so emoji positions are unaffected by it.
            this + MoreButton
        } else {
            this
        }

    /**
     * Инициалиазация контроллера ссылками на необходимые компоненты.
     */
    internal fun init(adapter: SbisEmojiCloudAdapter) {
        adapter.onEmojiItemClick = ::onEmojiItemClick
        adapter.onMoreButtonClick = ::onMoreButtonClick
        this.adapter = adapter
    }

    override fun setSelectedItem(selectedItemId: EmojiId) {
        var oldSelectedItemId: EmojiId? = null
        onEachEmojiModelWithIndex { index, emoji ->
            val wasSelected = emoji.isSelected
            val shouldBeSelected = emoji.id == selectedItemId
            if (wasSelected != shouldBeSelected) {
                // Only the last deselected id is kept, so at most one previous selection is
                // reported.
                if (wasSelected) oldSelectedItemId = emoji.id
                emoji.isSelected = shouldBeSelected
                adapter.notifyItemChanged(index)
            }
        }
        // The delegate is notified on every call, even when no item changed or the id is not in
        // the list; oldSelectedItem is null if nothing lost selection.
        delegate?.onSelectionChanged(
            deselectedId = oldSelectedItemId,
            selectedId = selectedItemId
        )
    }

    /**
     * Обработка клика пользователем по кнопке [MoreButton].
     */
    private fun onMoreButtonClick() {
        delegate?.onMoreClicked()
    }

    /**
     * Обработка клика пользователем по иконке эмодзи
     */
    private fun onEmojiItemClick(index: Int) {
        // Stubs and MoreButton share positions with emoji, so a non-emoji index throws in debug
        // builds and is logged and ignored otherwise.
        val item = adapterItems[index] as? EmojiWithCounter
        if (item == null) {
            val e = IllegalArgumentException("Expected ${EmojiWithCounter::class.java.simpleName} at position $index")
            if (isDebug()) throw e
            else {
                Timber.e(e)
                return
            }
        }
        // A click on the selected emoji toggles it off instead of reselecting it.
        if (!item.isSelected) {
            setSelectedItem(item.id)
        } else {
            deselectItem(item, index)
        }
    }

    /**
     * Снять выделение с выбранного итема.
     */
    private fun deselectItem(item: EmojiWithCounter, index: Int) {
        item.isSelected = false
        // Deselection reports a null new item.
        delegate?.onSelectionChanged(
            deselectedId = item.id,
            selectedId = null
        )
        adapter.notifyItemChanged(index)
    }

    override fun update(
        items: List<SbisEmojiAndCounterViewModel?>,
        limitCount: Int?,
        moreButtonVisibility: SbisEmojiCloudMoreButtonVisibility
    ) {
        // With 5 items and limit 3, three items are kept and MoreButton is added for VISIBLE or
        // SHOW_WHEN_LIMIT_REACHED. A limit of 5 or more, or no limit, keeps all items and adds it
        // only for VISIBLE.
        val newItems =
            // если лимит по количеству установлен
            limitCount
                // и количество элементов превышает заданное лимитом
                ?.takeIf { it < items.size }
                ?.let { limit ->
                    // ограничиваем количество элементов, согласно лимиту
                    items
                        .take(limit)
                        .mapToAdapterModel()
                        // и добавляем кнопку показа пикера
                        .addMoreButtonIfNeeded(
                            visibility = moreButtonVisibility,
                            isLimitReached = true
                        )
                }
                ?: items
                    // или отображаем все элементы
                    .mapToAdapterModel()
                    // добавляем кнопку показа пикера, если контроллер настроен на отображение
                    .addMoreButtonIfNeeded(moreButtonVisibility)
        // adapterItems must hold exactly the submitted list, because click and selection indexes
        // are resolved against it.
        adapterItems.clear()
        adapterItems.addAll(newItems)
        adapter.submitList(
            newItems
        )
    }

    /**
     * Отобразить итераратор по всем элементам массив [adapterItems] отфитльтрованное
     * до моделей [EmojiWithCounter].
     *
     * Используется для получения модели с индексом.
     */
    private inline fun onEachEmojiModelWithIndex(action: (index: Int, emoji: EmojiWithCounter) -> Unit) {
        // Indexes count every item, stubs and MoreButton included, so they match adapter
        // positions.
        for ((index, item) in adapterItems.withIndex()) {
            (item as? EmojiWithCounter)?.let { action(index, it) }
        }
    }

    /**
     * Преобразовать модели в элементы адаптера: [EmojiWithCounter], либо [EmojiStub] для отсутствующих моделей.
     */
    private fun List<SbisEmojiAndCounterViewModel?>.mapToAdapterModel(): List<EmojiListItem> =
        this.map { if (it != null) EmojiWithCounter(it) else EmojiStub }
}
