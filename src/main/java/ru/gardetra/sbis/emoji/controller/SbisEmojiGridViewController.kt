package ru.gardetra.sbis.emoji.controller

import android.os.Parcelable
import ru.gardetra.sbis.emoji.internal_view.SbisEmojiGridView
import ru.gardetra.sbis.emoji.internal_view.emoji_grid.SbisEmojiGridAdapter
import ru.gardetra.sbis.emoji.model.EmojiId
import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel
import ru.gardetra.sbis.emoji.model.SbisEmojiCategoryViewModel
import ru.gardetra.sbis.emoji.view.util.EmojiPickerStyleHolder

/**
 * Контроллер для [SbisEmojiGridView].
 *
 * @see [SbisEmojiGridView]
 * @see [SbisEmojiGridAdapter]
 */
internal interface SbisEmojiGridViewController {

    /**
     * Метод для инициализации ссылок на необходимые зависимыми компоненты.
     *
     * Необходимо вызвать/переопределить после инициализации в [SbisEmojiGridView].
     */
    fun init(view: SbisEmojiGridView, adapter: SbisEmojiGridAdapter, styleHolder: EmojiPickerStyleHolder)

    /**
     * Колбек скролла области отображения эмодзи.
     * Необходимо вызывать при каждой прокрутке содержимого [SbisEmojiGridView].
     */
    fun onGridScrolled()

    /**
     * Колбек изменения состояния скролла области отображения эмодзи.
     * Необходимо вызывать при каждом изменении состояния скролла в [SbisEmojiGridView].
     */
    fun onScrollStateChanged(state: Int)

    /**
     * Сохранить состояние [SbisEmojiGridView]
     */
    fun saveState(superState: Parcelable?): SbisEmojiGridView.SavedState

    /**
     * Восстановить состояние, сохранённое [SbisEmojiGridView]
     */
    fun restoreState(state: Parcelable): SbisEmojiGridView.SavedState?

    /**
     * Обновить отображаемые в компоненте данные.
     */
    fun updateCurrentItems(currentItems: List<SbisEmojiAndCounterViewModel>)

    /**
     * Обновить выделение элемента с указанным [id].
     * В случае, если предыдущий выделение установлен,
     * предыдущим вызовом метода, гарантируется, что он будет снят.
     *
     * Также крайне рекомендуется обновить [id] для переиспользуемых списком холдеров,
     * отображающих данные, помеченные до изменения.
     */
    fun setSelectedItem(id: EmojiId)

    /**
     * Обновить список категорий для указанных данных.
     */
    fun updateCategories(categories: List<SbisEmojiCategoryViewModel>)

    /**
     * Установить единый список для отображения с секциями.
     */
    fun showFlatData(categories: List<SbisEmojiCategoryViewModel>)

    /**
     * Выполнить автоматическую прокрутку списка к отображению указанной категории.
     */
    fun scrollToCategory(categoryId: String)
}
