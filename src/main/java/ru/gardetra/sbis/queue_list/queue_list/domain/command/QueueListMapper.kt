/*
 * Turns each QueueCollectionItem into a list view Item. The item's holder helper gets the click
 * wrapper, favorite-icon flag, lifecycle scope and arrow flag from the constructor. The item
 * serves as both the data and the comparison key, so list identity follows its id. Item options
 * and section options are built once on first use and then shared by every mapped item.
 */
package ru.gardetra.sbis.queue_list.queue_list.domain.command

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.section.SectionOptions
import ru.gardetra.sbis.queue_list.queue_list.presentation.holder.QueueHolderHelper
import ru.gardetra.sbis.queue_list.queue_list.presentation.view.ClicksWrapper

internal class QueueListMapper(
    private val clicksWrapper: ClicksWrapper,
    private val isFavoriteIconVisible: Boolean = true,
    private val scope: LifecycleCoroutineScope,
    private val queuesWithArrow: Boolean
) :
    ItemInSectionMapper<QueueCollectionItem, Item<out Any, out RecyclerView.ViewHolder>> {

    private val options: Options by lazy { createItemOptions() }

    private val sectionOptions: ru.gardetra.sbis.list.view.section.Options by lazy {
        ru.gardetra.sbis.list.view.section.Options(false)
    }

    /**
     * defaultClickAction is not passed on, so clicks reach the row only through clicksWrapper
     * inside the holder helper.
     */
    override fun map(
        item: QueueCollectionItem,
        defaultClickAction: (QueueCollectionItem) -> Unit
    ): Item<out Any, out RecyclerView.ViewHolder> =
        Item(
            data = item,
            holderHelper = QueueHolderHelper(
                clicksWrapper = clicksWrapper,
                isFavoriteIconVisible = isFavoriteIconVisible,
                scope = scope,
                queuesWithArrow = queuesWithArrow,
                item = item
            ),
            comparable = item,
            options = options
        )

    /**
     * Every item falls into the same section and gets the same shared options.
     */
    override fun mapSection(item: QueueCollectionItem): SectionOptions = sectionOptions
}
