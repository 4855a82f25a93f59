/*
 * Defines the contract of the chips menu store: the intents it accepts from the view, the one-shot
 * labels it emits for navigation, dialogs, informers and list control, and the state it holds. In
 * the MVIKotlin model, intents go in through the store, reduce into a new State, and side effects
 * leave as Labels for the view or router to handle. The State is Parcelable, so it can be saved
 * and restored with the screen.
 */
package ru.obnera.chips_menu.chips_menu.contract.internal

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.store.Store
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuParams
import ru.obnera.declaration.feature.chips_menu.ui.FolderListPanelParams
import ru.obnera.declaration.feature.chips_menu.ui.FolderSelection
import ru.obnera.models.model.OrderFlowParams
import ru.obnera.models.model.catalog_config.CatalogConfig
import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFilter
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFolderItem
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.MenuListItemFolder
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartParams
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.order_message.OrderMessageParams
import ru.gardetra.sbis.viper.informer.InformerType

/**
 * Callers push Intent values through the store's accept and observe the State and Label streams.
 */
internal interface ChipsMenuStore : Store<ChipsMenuStore.Intent, ChipsMenuStore.State, ChipsMenuStore.Label> {

    /**
     * Each intent is either a user action or setup input for the store.
     */
    sealed interface Intent {
        data object OnCartButtonClick : Intent
        data object OnBack : Intent
        data class SelectFirstLevelFolder(
            val folder: ChipsMenuFolderItem,
        ) : Intent
        /**
         * Hands the list component's view model to the store as an intent. It is typed by
         * sectioned RecyclerView items, the ChipsMenuFilter filter and ChipsMenuDataItem data.
         */
        data class SetChipsMenuListViewModel(
            val menuListViewModel: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, ChipsMenuFilter, ChipsMenuDataItem<Any>>,
        ) : Intent
        data object OnScroll : Intent
        data object OnCutleryDetailsClose : Intent
        /**
         * addCutlery carries which answer the user chose in the cutlery dialog.
         */
        data class OnCutleryDialogButtonClick(val addCutlery: Boolean) : Intent
        data object OnReservationButtonClick : Intent
    }

    /**
     * Labels are one-shot events, not part of State, so they are not restored with it.
     */
    sealed interface Label {
        data object Back : Label
        data object ClearSearchPanel : Label
        data class SetCartProgressVisibleResult(val isVisible: Boolean) : Label
        data class SelectFirstLevelFolder(
            val folder: FolderSelection,
        ) : Label
        data object SetListScrollResult : Label
        data object SetSelectedFolderDisabled : Label
        data object ShowNetworkErrorInformer : Label
        data object ShowServiceUnavailableErrorInformer : Label
        data class ShowFolderListPanel(val params: FolderListPanelParams) : Label
        data object ShowCutleryConfirmDialog : Label
        /**
         * When only text is given, the informer uses the ACCENT type.
         */
        data class ShowInformer(
            val text: String,
            val informerType: InformerType = InformerType.ACCENT,
        ) : Label
        data class ShowOrderMessage(
            val params: OrderMessageParams,
        ) : Label
        data class ToCart(val params: CartParams) : Label
        data class ToCatalogDetails(val paramBy: CatalogDetailsBy) : Label
        data class ScrollListToPosition(val position: Int) : Label
        data class ToFolder(val param: ChipsMenuParams) : Label
        data class ToOrderFlow(val params: OrderFlowParams) : Label
    }

    /**
     * Defaults that call UUID.randomUUID() run only when the constructor omits them. So each new
     * State gets fresh result keys and a fresh cartKeyUuid, while copy() and parcel restore keep
     * the existing values.
     */
    @Parcelize
    data class State(
        val cart: Cart? = null,
        val cartKeyUuid: UUID = UUID.randomUUID(),
        val isMainStubVisible: Boolean = false,
        val catalogConfig: CatalogConfig? = null,
        val initFolder: MenuListItemFolder? = null,
        val folderListPanelResultKey: String = "FOLDER_LIST_PANEL_RESULT_KEY_${UUID.randomUUID()}",
        val cutleryDetailsResultKey: String = "CATALOG_DETAILS_RESULT_KEY_${UUID.randomUUID()}}",
        val appBarExpandedType: AppBarExpandedType = AppBarExpandedType.EXPANDED_AND_VISIBLE,
        val searchText: String = "",
        val isContainerPinVisible: Boolean = true,
        val isContainerScrollVisible: Boolean = true,
        val isSearchVisible: Boolean = false,
        val isProceedButtonProgressBarVisibile: Boolean = false,
    ) : Parcelable

}
