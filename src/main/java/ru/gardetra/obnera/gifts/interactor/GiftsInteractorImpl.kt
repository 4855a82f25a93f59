/*
 * Adapts the menu and cart command wrappers to the GiftsInteractor contract. initCart creates the
 * menu controller when the cart initialisation is subscribed, then bridges the Rx result into a
 * coroutine Flow of UUID. Adding and removing gift positions go to the menu wrapper with a cart
 * UUID and callbacks for the result or error.
 */
package ru.gardetra.obnera.gifts.interactor

import io.reactivex.Completable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow
import ru.obnera.domain.current_order.command.CurrentOrderCommandWrapper
import ru.gardetra.obnera.gifts.contract.internal.GiftsInteractor
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.cart_domain.command.CartCommandWrapper
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ErrorInfo
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.FrameAddItemResult
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.PositionId
import ru.gardetra.sbis.menu_domain.command.MenuCommandWrapper
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import java.util.UUID

class GiftsInteractorImpl(
    private val menuCommandWrapper: MenuCommandWrapper,
    private val currentOrderCommandWrapper: CurrentOrderCommandWrapper,
    private val cartCommandWrapper: CartCommandWrapper
) : BaseInteractor(), GiftsInteractor {

    override fun createMenuController(clientId: Int, companyUuid: UUID) =
        menuCommandWrapper.createMenuController(clientId, companyUuid)

    /**
     * Only the position, cart id and callbacks reach the menu wrapper. clientId and companyUuid
     * take no part in this call.
     */
    override fun addGiftItem(
        clientId: Long,
        companyUuid: UUID,
        id: PositionId,
        cartId: UUID,
        actionOnDone: (FrameAddItemResult) -> Unit,
        actionOnError: (ErrorInfo) -> Unit
    ): Completable = menuCommandWrapper.addGiftItem(id, cartId, actionOnDone, actionOnError)

    /**
     * The returned Completable is passed through unchanged, so removal runs only when the caller
     * subscribes.
     */
    override fun removeItem(
        id: PositionId,
        cartId: UUID,
        actionOnError: (ErrorInfo) -> Unit
    ): Completable =
        menuCommandWrapper.removeItem(id, cartId, actionOnError)

    /**
     * Nothing runs until the Flow is collected. Each collection subscribes the Rx chain again, so
     * doOnSubscribe creates a menu controller on every collection before the cart result arrives.
     * An exception from createMenuController ends the Flow with that error.
     */
    @Throws(SbisException::class)
    override fun initCart(
        initCartParams: InitCartParams,
        clientId: Int,
        companyUuid: UUID
    ): Flow<UUID> =
        cartCommandWrapper.initCart(initCartParams)
            .doOnSubscribe { createMenuController(clientId, companyUuid) }
            .toFlowable()
            .asFlow()
}
