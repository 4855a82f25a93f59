package ru.gardetra.sbis.additional_nomenclatures.contract.internal

import io.reactivex.Completable
import io.reactivex.Single

import java.util.UUID

import ru.gardetra.saby.clients.cart.generated.CartException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ErrorInfo
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.FrameAddItemResult
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.PositionId

/**
 * Класс, который сотрудничает с библиотекой платформы разделов и корзины.
 *
 */

interface AdditionalNomenclaturesInteractor {

    /**
     * Функция, которая добавляет товар в корзину
     *
     */
    fun addItem(id: PositionId,
                cartId: UUID,
                actionOnDone: (FrameAddItemResult) -> Unit,
                actionOnError: (ErrorInfo) -> Unit
    ): Completable

    /**
     * Функция, которая удаляет товар из корзины
     *
     */
    fun removeItem(id: PositionId,
                   cartId: UUID,
                   actionOnError: (ErrorInfo) -> Unit
    ): Completable

    /**
     * Функция, которая сообщает платформе окружение, в котором мы находимся
     *
     */
    fun createMenuController(clientId: Int)

    /**
     * Асинхронная инициализация корзины в плагине
     *
     */
    @Throws(CartException::class, SbisException::class)
    fun initCart(initCartParams: InitCartParams, clientId: Int): Single<UUID>
}
