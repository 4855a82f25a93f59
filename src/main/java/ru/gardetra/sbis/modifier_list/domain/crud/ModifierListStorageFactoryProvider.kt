/*
 * Tells the CRUD4 hierarchy storage how to build the modifier list collection. It supplies where
 * the items are loaded from, what the first request looks like and which view model displays them.
 * The storage provider comes from the menu frame, the initial settings are fixed, and the view
 * model is the one passed in rather than a new one. Here menuFrame is non-null, unlike the
 * nullable provider the DI module hands to the interactor.
 */
package ru.gardetra.sbis.modifier_list.domain.crud

import androidx.recyclerview.widget.RecyclerView
import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.hierarchy_storage.CollectionContract
import ru.gardetra.sbis.crud4.hierarchy_storage.InitialSettings
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.saby_menu.generated.Frame
import ru.gardetra.sbis.saby_menu.generated.MenuCompositionAnchor
import ru.gardetra.sbis.saby_menu.generated.MenuCompositionFilter
import ru.gardetra.sbis.saby_menu.generated.MenuCompositionListItem
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Фабрика для создания CollectionStorageProvider списка модификаторов.
 *
 * @property menuFrame           Меню-фрейм.
 */
internal class ModifierListStorageFactoryProvider(
    private val menuFrame: DependencyProvider<Frame>,
    private val listViewModel: ListComponentViewViewModel<
            ItemWithSection<Item<*, out RecyclerView.ViewHolder>>,
            MenuCompositionFilter,
            MenuCompositionListItem,
            PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>,
            ParcelableTuple1<UUID>>
) : CollectionContract<
        MenuCompositionListItem,
        ParcelableTuple1<UUID>,
        MenuCompositionFilter,
        PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>,
        MenuCompositionAnchor> {

    /**
     * Each call asks menuFrame.get() again rather than caching a frame in this class. Every
     * storage provider is then created by that frame's
     * createMenuCompositionCollectionStorageProvider.
     */
    override fun createStorageProvider(): CollectionStorageProvider<MenuCompositionListItem,
            ParcelableTuple1<UUID>,
            MenuCompositionFilter,
            MenuCompositionAnchor> =
        menuFrame.get().createMenuCompositionCollectionStorageProvider()

    /**
     * Builds fresh settings on each call, using a default MenuCompositionFilter,
     * DirectionType.FORWARD and the fixed value 90. The first and third arguments are null.
     */
    override fun createInitialData(): InitialSettings<
            ParcelableTuple1<UUID>,
            MenuCompositionAnchor,
            MenuCompositionFilter> =
        InitialSettings(null, MenuCompositionFilter(), null, DirectionType.FORWARD, 90)

    /**
     * Returns the instance given to the constructor on every call instead of creating one. Whoever
     * constructs this class therefore decides which view model the storage drives.
     */
    override fun createViewModel(): ListComponentViewViewModel<
            ItemWithSection<Item<*, out RecyclerView.ViewHolder>>,
            MenuCompositionFilter,
            MenuCompositionListItem,
            PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>,
            ParcelableTuple1<UUID>> = listViewModel
}
