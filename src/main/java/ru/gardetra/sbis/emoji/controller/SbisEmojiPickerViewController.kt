package ru.gardetra.sbis.emoji.controller

import android.widget.FrameLayout

import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.emoji.internal_view.SbisEmojiCategoryListView
import ru.gardetra.sbis.emoji.internal_view.SbisEmojiGridView
import ru.gardetra.sbis.emoji.internal_view.SbisEmojiPickerView
import ru.gardetra.sbis.emoji.model.EmojiId
import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel
import ru.gardetra.sbis.emoji.model.SbisEmojiCategoryViewModel

/**
 * Интерфейс для контроллера, который содержит всю бизнес-логику [SbisEmojiPickerView]
 */
internal interface SbisEmojiPickerViewController {

    /**
     * Метод инициализации всех вью, которые управляет контроллер
     */
    fun init(
        view: SbisEmojiPickerView,
        searchView: SearchInput,
        searchContainer: FrameLayout,
        emojiGridView: SbisEmojiGridView,
        categoriesView: SbisEmojiCategoryListView,
        stubView: StubView
    )

    /**
     * Метод для размещения всех управляемых контроллером вью
     */
    fun layout()

    /**
     * Метод для получения результирующий ширины и высоты после измерения всех управляемых контроллеру вью
     */
    fun getMeasuredWidthAndHeight(widthMeasureSpec: Int, heightMeasureSpec: Int): Pair<Int, Int>

    /**
     * Метод обновления данных в пикере
     */
    fun updateCategories(categories: List<SbisEmojiCategoryViewModel>)

    /**
     * Метод обновления списка текущих элементов
     */
    fun updateCurrentItems(currentItems: List<SbisEmojiAndCounterViewModel>)

    /**
     * Метод для скрытия с экрана клавиатуры
     */
    fun hideSearchKeyboard()

    /**
     * Метод, который вызывается при присоединении [SbisEmojiPickerView] к новому [android.view.Window]
     */
    fun onViewAttachedToWindow()

    /**
     * Метод, который вызывается при отсоединении [SbisEmojiPickerView] от [android.view.Window]
     */
    fun onViewDetachedFromWindow()

    /**
     * Метод, что вызывается при клике по категории, чтобы скролить на соответствующую категорию подробней
     * [SbisEmojiGridView.scrollToCategory]
     */
    fun onSelectedCategoryChangedByClick(categoryId: String)

    /**
     * Метод, что вызывается при скроллинге списка эмодзи, чтобы сменить выбранную категорию
     * [SbisEmojiCategoryListView.setSelectedCategory]
     */
    fun onSelectedCategoryChangedByScroll(categoryId: String)

   /**
    * Метод выделения элемента с указанным [id].
    * [SbisEmojiGridView.setSelectedItem].
    */
   fun setSelectedItem(id: EmojiId)
}
