/*
 * Declares the MVIKotlin store contract for a cart screen: the intents the UI sends in, the
 * parcelable state it renders, and the one-off labels the store emits for navigation, dialogs and
 * errors. Every State field has a default, built from stub factories for the cart and delivery
 * mode, so a store can start without loaded data.
 */
package ru.gardetra.sbis.cart.contract.internal

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.StringRes
import com.arkivanov.mvikotlin.core.store.Store
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.common_catalog_items_decl.models.DeliveryWorkMode
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.PositionId
import ru.gardetra.sbis.common_catalog_items_design.cart_widget.holder.ChangeCountAction

internal interface CartStore : Store<CartStore.Intent, CartStore.State, CartStore.Label> {

    @Parcelize
    data class State(
        val cart: Cart = Cart.stub(),
        val isProceedButtonProgressVisible: Boolean = false,
        val numberOfCutlery: Int = 1,
        val deliveryWorkMode: DeliveryWorkMode = DeliveryWorkMode.stub()
    ) : Parcelable

    sealed interface Intent {
        data object OnDataLoad : Intent
        data object OnConfirmClearCart : Intent
        data object OnCartClearClick : Intent
        data object OnProceedButtonClick : Intent
        data class OnFragmentResult(val bundle: Bundle, val key: String) : Intent
        /**
         * Pairs an item UUID with the ChangeCountAction to apply to it.
         */
        data class OnCartCountChangeClick(val data: Pair<UUID, ChangeCountAction>) : Intent
        data class OnCartItemClick(
            val itemId: UUID,
            val positionId: PositionId
        ) : Intent

        data class OnNumberOfCutleryChangeClick(val data: Pair<Int, Int>) : Intent
    }

    sealed interface Label {
        /**
         * Because this data class holds a lambda, two labels are equal only if closeAllowed is the
         * same function instance.
         */
        data class ToCatalogItemDetails(
            val paramBy: CatalogDetailsBy,
            val closeAllowed: () -> Unit
        ) : Label

        data object ShowBottomSheet : Label
        data object RequestCloseContainer : Label
        data object RemoveBackStackChangedListener : Label
        data class ShowErrorInfo(val message: String) : Label
        /**
         * Only title and positiveButtonText are string resource ids; dialogCode is a plain number.
         */
        data class ShowConfirmationDialog(
            @StringRes val title: Int,
            val dialogCode: Int,
            @StringRes val positiveButtonText: Int
        ) : Label
    }
}
