/*
 * Declares the domain operations the chips menu relies on. It combines the cart command, queue
 * checking and cutlery delegate contracts with its own cart setup, item removal and catalog config
 * loading, each delivered as a Flow.
 */
package ru.obnera.chips_menu.chips_menu.contract.internal

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import ru.obnera.chips_menu.chips_menu.domain.command.CatalogConfigFilter
import ru.obnera.design.helper.cutlery_delegate.CutleryDelegateContract
import ru.obnera.models.model.catalog_config.CatalogConfig
import ru.gardetra.saby.clients.cart.generated.CartException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.cart_domain.command.CartCommandWrapper
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ErrorInfo
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.PositionId
import ru.gardetra.sbis.queue_domain.checking_queues_helper.CheckingDifferentQueuesInteractorDelegate

internal interface ChipsMenuInteractor : CartCommandWrapper,
    CheckingDifferentQueuesInteractorDelegate,
    CutleryDelegateContract.Interactor {
    /**
     * Declared to throw CartException and SbisException, so Java callers see them as checked
     * exceptions; the Flow carries the cart's UUID.
     */
    @Throws(CartException::class, SbisException::class)
    fun initCart(): Flow<UUID>
    /**
     * Besides the returned Flow, takes a callback that receives ErrorInfo values, so a caller can
     * react to removal errors.
     */
    fun removeItem(
        id: PositionId,
        cartId: UUID,
        actionOnError: (ErrorInfo) -> Unit
    ): Flow<Unit>
    fun getCatalogConfig(filter: CatalogConfigFilter): Flow<CatalogConfig>
}
