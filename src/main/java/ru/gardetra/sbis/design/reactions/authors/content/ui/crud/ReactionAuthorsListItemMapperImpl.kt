/*
 * Turns decorated emotion author records into list items and section options for the crud4 list.
 * map first converts a record to ReactionAuthorsItemData through dataMapper. It then picks the
 * view holder helper whose type matches that data and wraps everything in a ReactionAuthorsItem,
 * whose click goes back to the action delegate. mapSection takes only the collage fullness flag
 * from the record and fixes the other section settings.
 */
package ru.gardetra.sbis.design.reactions.authors.content.ui.crud

import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.design.reactions.authors.content.data.ReactionAuthorCollageData
import ru.gardetra.sbis.design.reactions.authors.content.data.ReactionAuthorsItemData
import ru.gardetra.sbis.design.reactions.authors.content.data.mapper.ReactionAuthorsItemDataMapper
import ru.gardetra.sbis.design.reactions.authors.content.ui.crud.holders.ReactionAuthorCollageViewHolder
import ru.gardetra.sbis.design.reactions.authors.content.ui.crud.holders.ReactionAuthorPersonViewHolder
import ru.gardetra.sbis.design.reactions.authors.content.ui.crud.holders.ReactionAuthorsViewHolderHelper
import ru.gardetra.sbis.emotion.generated.EmotionAuthorsViewModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.SectionOptions
import ru.gardetra.sbis.service.generated.Decorated
import ru.gardetra.sbis.list.view.item.Options as ItemOptions

/**
 * Both type ids must differ, since map matches a helper by id alone.
 */
private const val RATERS_LIST_REACTION_ITEM_TYPE = 100
private const val RATERS_LIST_PERSON_ITEM_TYPE = 200

/**
 * Маппер отображаемых данных для списка авторов.
 */
internal class ReactionAuthorsListItemMapperImpl(
    private val dataMapper: ReactionAuthorsItemDataMapper
) : ItemInSectionMapper<Decorated<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>, Item<*, *>,
        ParcelableTuple2<UUID, String>> {

    /**
     * getViewHolderType returns only these two ids, so map always finds a matching helper in this
     * list.
     */
    private val viewHolderHelpers: List<ReactionAuthorsViewHolderHelper<out AbstractViewHolder<ReactionAuthorsItemData>>> =
        listOf(
            ReactionAuthorsViewHolderHelper(RATERS_LIST_REACTION_ITEM_TYPE) { ReactionAuthorCollageViewHolder(it) },
            ReactionAuthorsViewHolderHelper(RATERS_LIST_PERSON_ITEM_TYPE) { ReactionAuthorPersonViewHolder(it) }
        )

    /**
     * Any data that is not collage data is shown as a person, e.g. a null-free person record gets
     * 200.
     */
    private fun getViewHolderType(model: ReactionAuthorsItemData): Any = when (model) {
        is ReactionAuthorCollageData -> RATERS_LIST_REACTION_ITEM_TYPE
        else -> RATERS_LIST_PERSON_ITEM_TYPE
    }

    /**
     * A missing origin or missing data gives false for the first option, so the collage flag
     * defaults to off.
     */
    override fun mapSection(
        item: Decorated<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>
    ): SectionOptions = Options(
        item.origin?.data?.isCollageDataFull ?: false, 0, false, null, false, false
    )

    override fun map(
        item: Decorated<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>,
        actionDelegate: ItemActionDelegate<Decorated<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>,
                ParcelableTuple2<UUID, String>>
    ): Item<*, *> {
        val model = dataMapper.map(item)
        // first returns the single helper with the matching id and would throw if no helper
        // matched.
        val helper = viewHolderHelpers.first { it.getViewHolderType() == getViewHolderType(model) }
        // The cast is unchecked; both helpers build holders for ReactionAuthorsItemData subtypes,
        // so the list keeps one item type.
        @Suppress("UNCHECKED_CAST")
        helper as ReactionAuthorsViewHolderHelper<AbstractViewHolder<ReactionAuthorsItemData>>
        // The click lambda captures the original decorated record, so the delegate receives it
        // rather than the mapped data.
        return ReactionAuthorsItem(item.origin, model, helper, ItemOptions({
            actionDelegate.itemClick(item)
        }))
    }
}

/**
 * Элемент списка авторов, хранящий исходную модель коллекции [origin]: по ним хост считает реакции.
 */
internal class ReactionAuthorsItem(
    val origin: EmotionAuthorsViewModel?,
    data: ReactionAuthorsItemData,
    helper: ReactionAuthorsViewHolderHelper<AbstractViewHolder<ReactionAuthorsItemData>>,
    options: ItemOptions
) : Item<ReactionAuthorsItemData, AbstractViewHolder<ReactionAuthorsItemData>>(data, helper, options = options)
