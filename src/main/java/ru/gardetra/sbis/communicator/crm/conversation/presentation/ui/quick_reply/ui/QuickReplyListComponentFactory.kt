/*
 * Assembles the quick-reply list model by passing the view model store owner, the collection
 * wrapper, the mapper and a DefaultStubViewContentFactory to createListComponentViewViewModel
 * under one constant key. The collection wrapper and mapper are already built, and lazy only wraps
 * them, so nothing is created on demand. The mapper stays public because QuickReplyView reads its
 * chosen-reply and intent streams directly.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.ui

import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.data.QuickReplyCollectionWrapper
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.data.mappers.QuickReplyMapper
import ru.gardetra.sbis.consultations.generated.QuickReplyFilter
import ru.gardetra.sbis.consultations.generated.QuickReplyViewModel
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.crud3.createListComponentViewViewModel
import ru.gardetra.sbis.crud4.view.DefaultStubViewContentFactory
import ru.gardetra.sbis.list.view.item.Item

/**
 * Модель списка быстрых ответов у [viewModelStoreOwner]: коллекция из [collectionWrapper], строки из [mapper].
 * Список один на владельца: его берут и вью, и стор.
 */
internal class QuickReplyListComponentFactory(
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val collectionWrapper: QuickReplyCollectionWrapper,
    val mapper: QuickReplyMapper
) {

    /** Модель списка (созданная при первом вызове). */
    fun create(): ListComponentViewViewModel<ItemWithSection<Item<*, *>>, QuickReplyFilter, QuickReplyViewModel> =
        createListComponentViewViewModel(
            viewModelStoreOwner = viewModelStoreOwner,
            collectionWrapper = lazy { collectionWrapper },
            mapper = lazy { mapper },
            stubFactory = lazy { DefaultStubViewContentFactory() },
            viewModelKey = QUICK_REPLY_LIST_KEY
        )

    private companion object {
        // Every create() call on this factory passes the same key to
        // createListComponentViewViewModel, so renaming it changes which stored model the owner
        // hands back.
        const val QUICK_REPLY_LIST_KEY = "QuickReplyList"
    }
}
