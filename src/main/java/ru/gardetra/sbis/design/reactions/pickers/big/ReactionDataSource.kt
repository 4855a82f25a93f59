/*
 * Supplies a big emoji picker with three flows: categories, current items with counters, and the
 * selected emoji, each built the same way. A shared stream from the event manager first sends the
 * subscriber an event made from the picker for this panel and entity type; a filter flow then
 * keeps events matching this source's panelId and entityType, and a map flow unwraps their data.
 * The picker is fetched lazily and is not parceled, so a restored instance fetches it again on
 * first use.
 */
package ru.gardetra.sbis.design.reactions.pickers.big

import android.content.Context
import android.os.Parcelable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.UUID
import ru.gardetra.sbis.communication_decl.reactions.ReactionEntity
import ru.gardetra.sbis.design.reactions.pickers.common.ReactionActionHandler
import ru.gardetra.sbis.design.reactions.pickers.common.ReactionDataSourceEventManager
import ru.gardetra.sbis.design.reactions.pickers.common.ReactionDataSourceEventManager.Event
import ru.gardetra.sbis.design.reactions.pickers.common.mapToCategory
import ru.gardetra.sbis.emoji.api.SbisEmojiPickerDataSource
import ru.gardetra.sbis.emoji.model.EmojiId
import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel
import ru.gardetra.sbis.emoji.model.SbisEmojiCategoryViewModel
import ru.gardetra.sbis.emoji.model.SbisEmojiViewModel
import ru.gardetra.sbis.emotion.generated.EmotionBigPicker

/**
 * Источник данных панели
 */
@Parcelize
internal class ReactionDataSource(internal val panelId: UUID, internal val entityType: ReactionEntity) :
    SbisEmojiPickerDataSource, Parcelable {

    @IgnoredOnParcel
    private var initalPicker: EmotionBigPicker? = null

    /**
     * On first call, asks ReactionActionHandler for the picker of this panel and entity type and
     * keeps it; later calls reuse the stored picker.
     */
    private fun getorCreatePicker(): EmotionBigPicker {
        if (initalPicker == null) {
            initalPicker = ReactionActionHandler.instance().getBigPiker(panelId, entityType)
        }
        return initalPicker!!
    }

    override fun getCategoriesFlow(context: Context): Flow<List<SbisEmojiCategoryViewModel>> {
        // onSubscription emits the starting event only to the new subscriber, so it sees the
        // picker's current categories before any later shared events.
        val categoriesFlow = ReactionDataSourceEventManager.instance()
            .categoryFlow
            .onSubscription {
                //Форсируем событие кролам получения списка категорий
                emit(Event(panelId, entityType, getorCreatePicker().availableEmotions.mapToCategory()))
            }

        // Задаем фильтрацию событий
        val filteredCategotiesFlow = CategoriesFilterFlow(categoriesFlow, this)

        //Потом трансформируем в нужные данные
        return CategoriesMapFlow(filteredCategotiesFlow)
    }

    override fun getCurrentItemsFlow(context: Context): Flow<List<SbisEmojiAndCounterViewModel>> {
        val currentItemsFlow = ReactionDataSourceEventManager.instance()
            .currentItemsFlow
            .onSubscription {
                // The starting event carries each emotion's emoji together with its count,
                // converted to Int.
                emit(
                    Event(
                        panelId,
                        entityType,
                        getorCreatePicker().emotions.map {
                            SbisEmojiAndCounterViewModel(SbisEmojiViewModel(it.emoji), it.count.toInt())
                        })
                )
            }
        // Filtering has to come before mapping, because the map step drops the panel and entity
        // type needed for matching.
        val filteredCurrentItemsFlow = CurrentItemsFilterFlow(currentItemsFlow, this)
        return CurrentItemsMapFlow(filteredCurrentItemsFlow)
    }

    override fun getSelectedItemFlow(context: Context): Flow<EmojiId> {
        val selectedItemFlow = ReactionDataSourceEventManager.instance()
            .selectedItemFlow
            .onSubscription {
                // The picker's selected value is wrapped as EmojiId; this starting event passes
                // the same panel filter as later events.
                emit(Event(panelId, entityType, EmojiId(getorCreatePicker().selected)))
            }
        val filteredselectedItemFlow = SelectedItemFilterFlow(selectedItemFlow, this)
        return SelectedItemMapFlow(filteredselectedItemFlow)
    }
}
