/*
 * Declares the repository calls that the menu command wrapper delegates to. Every method returns
 * Unit, so cart outcomes come back through the passed callbacks and menu data through the returned
 * observer.
 */
package ru.gardetra.sbis.menu_domain.command

import io.reactivex.subjects.Subject
import java.util.UUID
import ru.gardetra.saby.clients.cart.generated.PositionId
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ErrorInfo
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.FrameAddItemResult
import ru.gardetra.sbis.menu_domain.menu_observer_impl.MenuListOCObserverImpl

/**
 * Репозиторий работы с общими командами
 */
interface MenuRepository {

    fun createMenuController(clientId: Int, companyUuid: UUID)

    /**
     * folderId receives the compilationSharedUuid value from MenuCommandWrapperImpl.createMenu,
     * which is null for the root menu.
     */
    fun getObserver(
        subject: Subject<Pair<Int, Any>>,
        folderId: String?
    ): MenuListOCObserverImpl

    fun initPageLength()

    /**
     * PositionId here is the cart client's generated type, so callers convert the catalog
     * PositionId with map() first.
     */
    fun addItem(
        id: PositionId,
        cartId: UUID,
        actionOnDone: ((FrameAddItemResult) -> Unit),
        actionOnError: ((ErrorInfo) -> Unit)
    )

    fun addGiftItem(
        id: PositionId,
        cartId: UUID,
        actionOnDone: ((FrameAddItemResult) -> Unit),
        actionOnError: ((ErrorInfo) -> Unit)
    )

    fun removeItem(
        id: PositionId,
        cartId: UUID,
        actionOnError: ((ErrorInfo) -> Unit)
    )
}
