package ru.gardetra.sbis.emoji.controller

import android.os.Parcelable
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.emoji.internal_view.SbisEmojiGridView
import ru.gardetra.sbis.emoji.internal_view.SbisEmojiPickerView
import ru.gardetra.sbis.emoji.internal_view.emoji_grid.CategoryTitle
import ru.gardetra.sbis.emoji.internal_view.emoji_grid.EmojiGridItem
import ru.gardetra.sbis.emoji.internal_view.emoji_grid.EmojiGridLayoutManager
import ru.gardetra.sbis.emoji.internal_view.emoji_grid.EmojiGridOffsetsItemDecoration
import ru.gardetra.sbis.emoji.internal_view.emoji_grid.GridEmoji
import ru.gardetra.sbis.emoji.internal_view.emoji_grid.SbisEmojiGridAdapter
import ru.gardetra.sbis.emoji.internal_view.emoji_grid.viewTypeOf
import ru.gardetra.sbis.emoji.model.EmojiId
import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel
import ru.gardetra.sbis.emoji.model.SbisEmojiCategoryViewModel
import ru.gardetra.sbis.emoji.view.util.EmojiPickerStyleHolder

/**
 * Контроллер для панели с эмоджи
 *
 * @property pickerActionListener Слушатель изменения выбранного эмоджи
 * @property onSelectedCategoryChanged Коллбэк на изменение выбранной категории
 *
 */
internal class SbisEmojiGridViewControllerImpl(
    private val pickerActionListener: SbisEmojiPickerView.EmojiPickerActionListener,
    private val onSelectedCategoryChanged: (String) -> Unit,
    private val layoutManager: EmojiGridLayoutManager,
) : SbisEmojiGridViewController {

    private lateinit var adapter: SbisEmojiGridAdapter

    private lateinit var view: SbisEmojiGridView

    /**
     * Эмоджи, которые есть сейчас можно поместить в панель с последними иконками.
     */
    private var mRecentEmojis = emptyList<GridEmoji>()

    /**
     * Текущие элементы на панели. Может быть эмоджи или название категории.
     */
    private var mEmojiWithCategories = emptyList<EmojiGridItem>()

    /**
     * Выбранный эмоджи
     */
    private var mSelectedItem: GridEmoji? = null

    /**
     * Текущая категория, на которой находимся
     */
    private var mSelectedCategory: String? = null

    /**
     * Флаг нужен для того, чтобы при прокрутке из-за клика на кнопку выбора категории не происходило дерганье
     */
    private var mIsScrollingManually: Boolean = false

    /**
     * Выбранная категория, которую необходимо восстановить после того, когда эмоджи обновятся
     */
    private var mPendingSelectedCategory: String? = null

    /**
     * Получаем индекс категории в списке элементов
     *
     * @param categoryId Идентификатор категории
     * @return Индекс
     */
    private fun getCategoryIndex(categoryId: String): Int? {
        val index = with(adapter) {
            currentList.indexOfFirst { it is CategoryTitle && it.id == categoryId }
        }
        // Null when no title has this id.
        return if (index >= 0) index else null
    }

    /**
     * Получаем эмоджи по [EmojiId].
     *
     * @param emojiId Идентификатор эмоджи
     *
     * @return Пара: эмоджи и его индекс в списке элементов
     */
    private fun getEmojiWithIndexByEmojiId(emojiId: EmojiId): Pair<GridEmoji, Int>? {
        (mRecentEmojis + mEmojiWithCategories).forEachIndexed { index, item ->
            if (item is GridEmoji && item.emojiId == emojiId) {
                return Pair(item, index)
            }
        }
        return null
    }

    /**
     * Получаем эмоджи по id
     *
     * @param id Идентификатор эмоджи
     *
     * @return Пара: эмоджи и его индекс в списке элементов
     */
    private fun getEmojiWithIndexById(id: String): Pair<GridEmoji, Int>? {
        return getEmojiWithIndexByPredicate { it.id == id }
    }

    /**
     * Ищем эмоджи по заданному условию
     *
     * @param predicate Условие
     *
     * @return Пара: эмоджи и его индекс в списке элементов
     */
    private fun getEmojiWithIndexByPredicate(predicate: (GridEmoji) -> Boolean): Pair<GridEmoji, Int>? {
        (mRecentEmojis + mEmojiWithCategories).forEachIndexed { index, item ->
            if (item is GridEmoji && predicate(item)) {
                return Pair(item, index)
            }
        }
        return null
    }

    /**
     * Маппинг из модельки категорий в список [GridEmoji]
     *
     * @param category Категория
     *
     * @return Список [GridEmoji]
     */
    private fun getEmojisMapped(category: SbisEmojiCategoryViewModel) = with(category) {
        emojis.map {
            GridEmoji(
                model = SbisEmojiAndCounterViewModel(emoji = it),
                categoryId = this.id,
            ).also { item -> item.isSelected = item.id == mSelectedItem?.id }
        }
    }

    /**
     * Первая категория
     */
    private fun getFirstCategory(): CategoryTitle? {
        return mEmojiWithCategories
            .filterIsInstance<CategoryTitle>()
            .firstOrNull()
    }

    /**
     * Первая видимая категория, где есть эмоджи
     */
    private fun getFirstVisibleEmojiCategory(): CategoryTitle? {
        // Walks back from the first visible position to the title that owns the visible emoji. The
        // position is -1 when nothing is laid out, which gives null.
        var index = layoutManager.findFirstVisibleItemPosition()
        while (index > -1) {
            val item = adapter.currentList[index]
            if (item is CategoryTitle) {
                return item
            }
            index--
        }
        return null
    }

    /**
     * Последняя категория
     */
    private fun getLastCategory(): CategoryTitle? {
        return mEmojiWithCategories
            .filterIsInstance<CategoryTitle>()
            .lastOrNull()
    }

    /**
     * Находим последнюю категорию перед центром [SbisEmojiGridView]
     */
    private fun getLastVisibleCategoryAboveViewVerticalCenter(): CategoryTitle? {
        // Only laid-out children are checked. Example: for a grid 1000 px high, a title with top
        // 300 and height 60 has its centre at 330, which is above 500, so it counts.
        return view.children
            .mapNotNull { child ->
                val item = adapter.currentList[view.getChildAdapterPosition(child)]
                if (item is CategoryTitle) item to child
                else null
            }
            .lastOrNull { (_, view) ->
                view.top + view.height / 2 < this.view.height / 2
            }
            ?.first
    }

    /**
     * Получаем текущую выбранную категрию
     */
    private fun getSelectedCategory(): CategoryTitle? {
        // The two list edges come first because the title nearest the centre may never reach the
        // first or last category. For example, a short final category can end at the bottom edge
        // while its title stays below the centre.
        return when {
            // Если первый элемент видимый, то возвращаем первую категорию
            layoutManager.findFirstCompletelyVisibleItemPosition() == 0 -> getFirstCategory()
            // Если последний элемент видимый, то возвращаем последнюю категорию
            layoutManager.findLastCompletelyVisibleItemPosition() == adapter.currentList.lastIndex ->
                getLastCategory()
            // В других случаях ищем ближайшую категорию к центру, которая выше центра
            else -> getLastVisibleCategoryAboveViewVerticalCenter()
                ?: getFirstVisibleEmojiCategory() // Если вдруг не удалось найти ближайшую, то берем первую видимую
        }
    }

    /**
     * Обрабатываем клики по эмоджи.
     *
     * @param index Индекс эмоджи в списке всех элементов
     */
    private fun onEmojiClick(index: Int) {
        // Clicks come only from emoji cells, so the cast expects a GridEmoji at this index.
        val item = adapter.currentList[index] as GridEmoji
        pickerActionListener.onItemSelectionChanged(
            mSelectedItem?.emojiId,
            if (item.id == mSelectedItem?.id) null else item.emojiId
        )
        updateSelection(item, index)
    }

    /**
     * Восстанавливаем выбранную категорию
     */
    private fun restoreSelectedCategory(categoryId: String) {
        val categoryIndex = getCategoryIndex(categoryId)
        if (categoryIndex != null) {
            view.scrollToPosition(categoryIndex)
            onSelectedCategoryChanged(categoryId)
            mSelectedCategory = categoryId
        }
    }

    private fun updateList() {
        adapter.submitList(mRecentEmojis + mEmojiWithCategories)
    }

    /**
     * Обновляем выбранный элемент на панели
     *
     * @param item Элемент
     *
     * @param index Индекс элемента в списке всех элементов
     */
    private fun updateSelection(item: GridEmoji, index: Int) {
        // Clears the previous selection by looking it up by id in the stored lists and in the shown
        // list, since the stored object may come from an older list. The index here refers to the
        // old entry, not to the parameter.
        mSelectedItem?.id?.let { id -> getEmojiWithIndexById(id) }?.first?.isSelected = false
        mSelectedItem?.id?.let { id ->
            adapter.currentList.indexOfFirst { it is GridEmoji && it.id == id }.takeIf { it >= 0 }
        }?.let { index ->
            (adapter.currentList[index] as GridEmoji).isSelected = false
            adapter.notifyItemChanged(index)
        }

        // A second click on the selected emoji toggles it off, so afterwards nothing is selected.
        if (item.id == mSelectedItem?.id) {
            mSelectedItem = null
        } else {
            item.isSelected = true
            adapter.notifyItemChanged(index)
            mSelectedItem = item
        }
    }

    // region SbisEmojiGridViewController

    override fun init(
        view: SbisEmojiGridView,
        adapter: SbisEmojiGridAdapter,
        styleHolder: EmojiPickerStyleHolder
    ) {
        view.apply {
            layoutManager = this@SbisEmojiGridViewControllerImpl.layoutManager
            // Without an animator, notifyItemChanged on selection redraws cells without a change
            // animation.
            itemAnimator = null
            setHasFixedSize(true)
            addItemDecoration(
                EmojiGridOffsetsItemDecoration(
                    minHorizontalItemSpacing = styleHolder.size.pickerEmojiMinHorizontalItemSpacing,
                    verticalItemSpacing = styleHolder.size.pickerEmojiVerticalItemSpacing,
                    currentEmojiSpacing = styleHolder.size.pickerCurrentItemsSpacing,
                )
            )
            val horizontalPadding = styleHolder.size.pickerGridPaddingHorizontal
            val verticalPadding = styleHolder.size.pickerGridPaddingVertical
            setPadding(
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding
            )
            // Lets cells draw into the padding while scrolling instead of being cut off at its
            // edge.
            clipToPadding = false
            // The grid shows many identical emoji cells at once, so the pool for this view type is
            // enlarged well beyond the small default.
            recycledViewPool.setMaxRecycledViews(GridEmoji::class.java.viewTypeOf(), MAX_RECYCLED_VIEWS)
            setItemViewCacheSize(OFFSCREEN_VIEWS_CACHE_SIZE)
        }
        this.view = view
        adapter.onEmojiClick = ::onEmojiClick
        this.adapter = adapter
    }

    override fun onGridScrolled() {
        // While scrollToCategory runs a smooth scroll, the category chosen by the button is kept.
        // Otherwise each intermediate frame would report the categories passed on the way.
        if (mIsScrollingManually) return
        getSelectedCategory()?.let {
            mSelectedCategory = it.id
            onSelectedCategoryChanged(it.id)
        }
    }

    override fun onScrollStateChanged(state: Int) {
        // SETTLING keeps the flag set, so it lasts through the whole smooth scroll. A user drag or
        // the end of scrolling clears it.
        if (state == RecyclerView.SCROLL_STATE_IDLE
            || state == RecyclerView.SCROLL_STATE_DRAGGING
        ) {
            mIsScrollingManually = false
        }
    }

    override fun restoreState(state: Parcelable): SbisEmojiGridView.SavedState? {
        return (state as? SbisEmojiGridView.SavedState)?.apply {
            categoryId?.let {
                // Before categories arrive, there is no title to scroll to. The id is kept and
                // applied in updateCategories.
                if (mEmojiWithCategories.isNotEmpty()) {
                    restoreSelectedCategory(it)
                } else {
                    mPendingSelectedCategory = this@apply.categoryId
                }
            }
        }
    }

    override fun saveState(superState: Parcelable?): SbisEmojiGridView.SavedState {
        // Only the category is saved; the selected emoji is not part of the state.
        return SbisEmojiGridView.SavedState(superState, mSelectedCategory)
    }

    override fun scrollToCategory(categoryId: String) {
        getCategoryIndex(categoryId)?.let { categoryIndex ->
            mIsScrollingManually = true
            mSelectedCategory = categoryId
            layoutManager.smoothScrollToCategory(categoryIndex)
        }
    }

    override fun setSelectedItem(id: EmojiId) {
        // Returns early so that selecting from outside never toggles off an emoji that is already
        // selected, unlike a click.
        if (mSelectedItem?.emojiId == id) return
        getEmojiWithIndexByEmojiId(id)?.let { (item, index) ->
            updateSelection(item, index)
        }
    }

    override fun showFlatData(categories: List<SbisEmojiCategoryViewModel>) {
        // Builds a list without titles and without recent emoji, and leaves the stored lists
        // unchanged.
        adapter.submitList(buildList {
            categories.forEach { category ->
                addAll(getEmojisMapped(category))
            }
        })
    }

    override fun updateCategories(categories: List<SbisEmojiCategoryViewModel>) {
        mEmojiWithCategories = buildList {
            categories.forEach { category ->
                add(
                    CategoryTitle(
                        category = category.title,
                        id = category.id,
                    )
                )

                // добавляю эмоджи
                addAll(getEmojisMapped(category))
            }
        }
        // Applied once the new list is committed so the pending category is looked up among the new
        // titles, then cleared so it is restored only once.
        adapter.submitList(mRecentEmojis + mEmojiWithCategories) {
            mPendingSelectedCategory?.let {
                restoreSelectedCategory(it)
                mPendingSelectedCategory = null
            }
        }
    }

    override fun updateCurrentItems(currentItems: List<SbisEmojiAndCounterViewModel>) {
        mRecentEmojis = currentItems.map { item ->
            GridEmoji(
                model = item,
                categoryId = CATEGORY_RECENT_ID,
                isCurrentEmoji = true,
            ).also { it.isSelected = it.id == mSelectedItem?.id }
        }
        updateList()
    }

    // endregion
}

/**
 * No CategoryTitle is built with this id, so getCategoryIndex never finds it.
 */
private const val CATEGORY_RECENT_ID = "RECENT_EMOJI_CATEGORY"

/**
 * Максимальное количество элементов в переиспользуемой очереди
 */
private const val MAX_RECYCLED_VIEWS = 250

/**
 * Максимальное количество недоступных или отсоединенных элементов, которые будут сохранены внутри
 */
private const val OFFSCREEN_VIEWS_CACHE_SIZE = 22
