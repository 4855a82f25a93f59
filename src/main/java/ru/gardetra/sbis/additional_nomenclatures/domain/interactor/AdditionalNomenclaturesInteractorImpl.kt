/*
 * Routes additional-product actions to two command wrappers. Adding and removing menu items go to
 * the menu command wrapper, with the caller's callbacks passed through unchanged. Cart
 * initialization goes to the cart command wrapper. The menu controller for the client is created
 * when the returned Single is subscribed, using the company UUID from the params.
 */
package ru.gardetra.sbis.additional_nomenclatures.domain.interactor

import io.reactivex.Completable
import io.reactivex.Single
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.additional_nomenclatures.contract.internal.AdditionalNomenclaturesInteractor
import ru.gardetra.sbis.cart_domain.command.CartCommandWrapper
import ru.gardetra.sbis.common_catalog_items_decl.models.AdditionalNomenclaturesParams
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ErrorInfo
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.FrameAddItemResult
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.PositionId
import ru.gardetra.sbis.menu_domain.command.MenuCommandWrapper
import java.util.UUID

/**
 * @see AdditionalNomenclaturesInteractor
 */
internal class AdditionalNomenclaturesInteractorImpl(
    private val menuCommandWrapper: MenuCommandWrapper,
    private val cartCommandWrapper: CartCommandWrapper,
    private val params: AdditionalNomenclaturesParams
) : AdditionalNomenclaturesInteractor {

    /**
     * Passes the call straight through, so the result and errors come only from the menu command
     * wrapper.
     */
    override fun addItem(
        id: PositionId,
        cartId: UUID,
        actionOnDone: (FrameAddItemResult) -> Unit,
        actionOnError: (ErrorInfo) -> Unit
    ): Completable = menuCommandWrapper.addItem(id, cartId, actionOnDone, actionOnError)

    /**
     * The company comes from the params given at construction, so each call uses the same company
     * UUID.
     */
    override fun createMenuController(clientId: Int) {
        menuCommandWrapper.createMenuController(clientId, params.companyUuid)
    }

    @Throws(SbisException::class)
    override fun initCart(initCartParams: InitCartParams, clientId: Int): Single<UUID> {
        // Creating the controller in doOnSubscribe means it runs only on subscription, not when
        // initCart is called, and it runs again for each new subscriber.
        return cartCommandWrapper.initCart(initCartParams).doOnSubscribe {
            createMenuController(clientId)
        }
    }

    override fun removeItem(
        id: PositionId,
        cartId: UUID,
        actionOnError: (ErrorInfo) -> Unit
    ): Completable = menuCommandWrapper.removeItem(id, cartId, actionOnError)
}
