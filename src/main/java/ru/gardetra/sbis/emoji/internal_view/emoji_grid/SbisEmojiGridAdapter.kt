package ru.gardetra.sbis.emoji.internal_view.emoji_grid

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayoutManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.emoji.internal_view.emoji_grid.holder.CategoryTitleViewHolder
import ru.gardetra.sbis.emoji.internal_view.emoji_grid.holder.GridEmojiViewHolder
import ru.gardetra.sbis.emoji.view.SbisEmojiAndCounterView
import ru.gardetra.sbis.emoji.view.util.createCategoryTitleView
import ru.gardetra.sbis.emoji.view.util.createEmojiAndCounterView
import ru.gardetra.sbis.emoji.view.util.EmojiPickerStyleHolder
import ru.gardetra.sbis.emoji.view.util.EmojiStyleHolder
import ru.gardetra.sbis.emoji.view.util.EmojiWithCounterStyleHolder
import ru.gardetra.sbis.objectpool.base.InflatableConcurrentObjectPool

/**
 * Кол-во [SbisEmojiAndCounterView] для заранее предустановленного пула view
 */
private const val EMOJI_VIEW_POOL_SIZE = 500

/**
 * Кол-во [SbisTextView] для заранее предустановленного пула view
 */
private const val CATEGORY_VIEW_POOL_SIZE = 8

/**
 * Адаптер сетки Emoji.
 *
 * @param context контекст
 * @param baseStyleHolder базовый стиль элементов в сетке Emoji
 * @param emojiWithCounterStyleHolder стиль элементов в сетке, которые имеют отображается счетчик
 * @param styleHolder стиль элементов сетки
 */
internal class SbisEmojiGridAdapter(
    private val context: Context,
    private val baseStyleHolder: EmojiStyleHolder,
    private val emojiWithCounterStyleHolder: EmojiWithCounterStyleHolder,
    private val styleHolder: EmojiPickerStyleHolder
) : ListAdapter<EmojiGridItem, RecyclerView.ViewHolder>(EmojiGridDiffCallback()) {
    /**
     * Клик по Emoji по внутреннему индексу списка элементов сетки.
     */
    var onEmojiClick: (position: Int) -> Unit = {}

    /**
     * Пул [SbisEmojiAndCounterView].
     */
    private val emojiViewPool = object : InflatableConcurrentObjectPool<SbisEmojiAndCounterView>(EMOJI_VIEW_POOL_SIZE) {
        override fun createInstance() = createEmojiAndCounterView(
            context,
            emojiWithCounterStyleHolder,
            baseStyleHolder
        ).withFlexLayoutParams(WRAP_CONTENT, WRAP_CONTENT)
    }

    /**
     * Пул заголовков категорий.
     */
    private val categoryViewPool =
        object : InflatableConcurrentObjectPool<SbisTextView>(CATEGORY_VIEW_POOL_SIZE) {
            // MATCH_PARENT width makes each category title take a whole flex row, while emoji
            // views wrap their content and flow side by side.
            override fun createInstance() = createCategoryTitleView(context, styleHolder)
                .withFlexLayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }

    /**
     * Скоуп для заполнения пулов view-элементов.
     */
    private var viewPoolScope: CoroutineScope? = null

    /**
     * Установить view параметры разметки для [FlexboxLayoutManager].
     */
    private fun <T : View> T.withFlexLayoutParams(width: Int, height: Int): T {
        layoutParams = FlexboxLayoutManager.LayoutParams(width, height)
        return this
    }

    /**
     * Тип view элемента на позиции определяется его классом.
     */
    override fun getItemViewType(position: Int) = getItem(position)::class.java.viewTypeOf()

    /**
     * Является ли элемент на позиции Emoji.
     *
     * @param position позиция для проверки
     * @return true если emoji
     */
    fun isEmoji(position: Int) = currentList[position] is GridEmoji

    /**
     * Является ли элемент на позиции простым Emoji (не текущей эмоцией пользователя).
     *
     * @param position позиция для проверки
     * @return true если simple emoji
     */
    fun isSimpleEmoji(position: Int) = (currentList[position] as? GridEmoji)?.isCurrentEmoji == false

    /**
     * См. [RecyclerView.Adapter.onAttachedToRecyclerView].
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Both pools are filled concurrently on the IO dispatcher, so views are created ahead of
        // time off the main thread. The scope is kept so filling can be cancelled on detach.
        viewPoolScope = CoroutineScope(Dispatchers.IO).apply {
            launch {
                // Fills to full capacity: 500 emoji views here and 8 category titles below.
                emojiViewPool.inflate(emojiViewPool.capacity)
            }
            launch {
                categoryViewPool.inflate(categoryViewPool.capacity)
            }
        }
    }

    /**
     * См. [RecyclerView.Adapter.onCreateViewHolder].
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        // These keys must match getItemViewType, which derives the type from the item's class. Any
        // other type fails with an error.
        GridEmoji::class.java.viewTypeOf() -> GridEmojiViewHolder(emojiViewPool.take(), styleHolder, onEmojiClick)
        CategoryTitle::class.java.viewTypeOf() -> CategoryTitleViewHolder(categoryViewPool.take())
        else -> error("Unexpected view type $viewType")
    }

    /**
     * См. [RecyclerView.Adapter.onBindViewHolder].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because the holder type was chosen from the same item's class.
        when (holder) {
            is GridEmojiViewHolder -> holder.bind(getItem(position) as GridEmoji)
            is CategoryTitleViewHolder -> holder.bind(getItem(position) as CategoryTitle)
            else -> error("Unexpected view holder $holder")
        }
    }

    /**
     * См. [RecyclerView.Adapter.onDetachedFromRecyclerView].
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Stops unfinished pool filling. Resetting to null lets the next attach start a fresh
        // scope.
        viewPoolScope?.cancel()
        viewPoolScope = null
    }

    /**
     * Получить начало категории emoji, в которой находится номер позиции [emojiPosition] в коллекции [currentList].
     * Если элемент на позиции не является простым Emoji, то вернется null.
     *
     * @param emojiPosition индекс элемента в коллекции [currentList].
     */
    fun getCategoryStart(emojiPosition: Int): Int? {
        if (!isSimpleEmoji(emojiPosition)) return null
        // Walks back from the previous item until one is not a simple emoji, that is, a category
        // title or the current emoji. The category starts right after it. For items [title, e, e,
        // e] and position 3 the loop stops at 0 and returns 1.
        for (i in emojiPosition - 1 downTo 0) {
            if (!isSimpleEmoji(i)) {
                return i + 1
            }
        }
        // No non-simple item comes before the position, so the category begins at the start of the
        // list.
        return 0
    }
}
