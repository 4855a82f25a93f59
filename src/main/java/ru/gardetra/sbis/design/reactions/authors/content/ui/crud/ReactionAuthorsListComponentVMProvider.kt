/*
 * Builds the crud4 list view model for the reaction authors list. It passes the injected item
 * mapper and stub factory to createListComponentViewViewModel for the given ViewModelStoreOwner.
 * The list's filter, view model, path model and ParcelableTuple2<UUID, String> key types are fixed
 * by the return type.
 */
package ru.gardetra.sbis.design.reactions.authors.content.ui.crud

import androidx.lifecycle.ViewModelStoreOwner

import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.createListComponentViewViewModel
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud4.view.StubFactory
import ru.gardetra.sbis.emotion.generated.EmotionAuthorsFilter
import ru.gardetra.sbis.emotion.generated.EmotionAuthorsViewModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.generated.Decorated
import ru.gardetra.sbis.service.generated.PathModel

/**
 * The mapper and stub factory are supplied from outside, so one provider can serve any owner
 * passed to getListComponentVM.
 */
class ReactionAuthorsListComponentVMProvider(
    private val mapper: ItemInSectionMapper<Decorated<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>, Item<*, *>,
            ParcelableTuple2<UUID, String>>,
    private val stubFactory: StubFactory
) {
    /**
     * Both lazy wrappers return instances already held by this provider, so the list model shares
     * them rather than building new ones.
     */
    fun getListComponentVM(viewModelStoreOwner: ViewModelStoreOwner):
            ListComponentViewViewModel<ItemWithSection<Item<*, *>>,
                    EmotionAuthorsFilter, EmotionAuthorsViewModel, PathModel<ParcelableTuple2<UUID, String>, HashMap<String, String>>,
                    ParcelableTuple2<UUID, String>> =
        createListComponentViewViewModel(
            viewModelStoreOwner,
            lazy { mapper },
            lazy { stubFactory }
        )
}
