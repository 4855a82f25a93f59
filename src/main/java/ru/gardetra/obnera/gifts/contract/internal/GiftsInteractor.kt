/*
 * Declares the cart operations behind the gifts screen: setting up a cart and a menu controller,
 * and adding or removing gift positions in a cart given by UUID. Add and remove report errors
 * through callbacks as well as through the returned Completable.
 */
package ru.gardetra.obnera.gifts.contract.internal

import io.reactivex.Completable

import java.util.UUID

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ErrorInfo
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.FrameAddItemResult
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.PositionId

interface GiftsInteractor {

    fun addGiftItem(clientId: Long, companyUuid: UUID, id: PositionId, cartId: UUID,
                    actionOnDone: (FrameAddItemResult) -> Unit, actionOnError: (ErrorInfo) -> Unit): Completable

    fun removeItem(id: PositionId, cartId: UUID, actionOnError: (ErrorInfo) -> Unit): Completable

    /**
     * Declared to throw SbisException; cart UUIDs arrive through the returned flow.
     */
    @Throws(SbisException::class)
    fun initCart(initCartParams: InitCartParams, clientId: Int, companyUuid: UUID): Flow<UUID>

    fun createMenuController(clientId: Int, companyUuid: UUID)
}
