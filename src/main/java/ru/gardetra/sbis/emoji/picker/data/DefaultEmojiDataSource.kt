package ru.gardetra.sbis.emoji.picker.data

import android.content.Context

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.emoji.api.SbisEmojiCategoriesDataSource
import ru.gardetra.sbis.emoji.api.SbisEmojiPickerDataSource
import ru.gardetra.sbis.emoji.model.EmojiId
import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel
import ru.gardetra.sbis.emoji.model.SbisEmojiCategoryViewModel

/**
 * Реализация [SbisEmojiPickerDataSource], которая обеспечивает категории для библиотеки по умолчанию.
 *
 * @param selectedId идентификатор текущей выбранной реакции.
 * @param currentReactionsProvider поставщик списка используемых автором события реакций.
 * @param recentReactionsProvider поставщик списка последних реакций, использованных автором события.
 * @param defaultCategoriesDataSource источник данных со стандартной локальной сборкой категорий эмоджи.
 */
@Parcelize
class DefaultEmojiDataSource(
    private val selectedId: EmojiId,
    private val currentReactionsProvider: CurrentReactionsListProvider = EmptyCurrentReactionsListProvider,
    private val recentReactionsProvider: RecentReactionsListProvider = EmptyRecentReactionsListProvider,
    private val defaultCategoriesDataSource: SbisEmojiCategoriesDataSource = DefaultEmojiSet()
) : SbisEmojiPickerDataSource {

    /**
     * @inheritDoc
     *
     * Динамически заполняем первую категорию - список последних используемых эмоджи.
     * Если ее нет - не включаем.
     */
    override fun getCategoriesFlow(context: Context): Flow<List<SbisEmojiCategoryViewModel>> =
        combine(
            recentReactionsProvider.getItemsFlow(context),
            defaultCategoriesDataSource.getCategoriesFlow(context.applicationContext)
        ) { recentEmojis, categories ->
            if (recentEmojis.isNotEmpty()) {
                // combine emits only after both flows have produced a value, and again on each new
                // recent list. The recent category is prepended so it comes before every default
                // category.
                listOf(getRecentCategory(context, recentEmojis)).plus(categories)
            } else {
                // With no recent emoji, the recent category is left out entirely rather than shown
                // empty.
                categories
            }
        }

    /**
     * @inheritDoc
     * Возвращаем список реакций, используемых автором события.
     */
    override fun getCurrentItemsFlow(context: Context): Flow<List<SbisEmojiAndCounterViewModel>> =
        currentReactionsProvider.getItemsFlow(context)

    /**
     * @inheritDoc
     * Возвращаем текущий выбранный элемент.
     */
    override fun getSelectedItemFlow(context: Context): Flow<EmojiId> =
        flowOf(selectedId)
}
