/*
 * Wraps a menu controller to add regular and gift items to a cart and to remove them, passing each
 * outcome to the caller's callbacks. createMenuController must run first, because every cart call
 * reads the lateinit menuController. Each cart call raises pendingCount and stores the returned
 * AsyncResult in subscriptionList. Its success and error callbacks call doFinally after the
 * caller's action. doFinally lowers the count, and once none remain pending it disposes and clears
 * every stored result.
 */
package ru.gardetra.sbis.menu_domain.command

import io.reactivex.subjects.Subject
import ru.gardetra.saby.clients.cart.generated.PositionId
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.generated.AsyncResult
import ru.gardetra.sbis.common.generated.AsyncResultCallBackVoid
import ru.gardetra.sbis.common.generated.ErrorInfo
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.FrameAddItemResult
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.map
import ru.gardetra.sbis.menu_domain.MenuPlugin
import ru.gardetra.sbis.menu_domain.menu_observer_impl.MenuListOCObserverImpl
import ru.gardetra.sbis.saby_menu.generated.AddItemResult
import ru.gardetra.sbis.saby_menu.generated.AddItemResultCB
import ru.gardetra.sbis.saby_menu.generated.MenuController
import ru.gardetra.sbis.saby_menu.generated.MultitenancyData
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

/**
 * Реализация репозитория для работы с API меню
 *
 * @see MenuRepository
 *
 */
internal class MenuRepositoryImpl : MenuRepository {

    /**
     * Контроллер API меню
     */
    private lateinit var menuController: DependencyProvider<MenuController>

    /**
     * Список подписок на асинхронные операции
     */
    private val subscriptionList = arrayListOf<AsyncResult>()

    /**
     * Количество незавершённых асинхронных операций
     */
    private val pendingCount = AtomicInteger(0)

    /**
     * Удаление подписок
     */
    private fun doFinally() {
        // Disposes every tracked operation and empties the list only once no call is still pending.
        if (pendingCount.decrementAndGet() > 0) return
        // Waiting for zero keeps the handles of calls still in flight from being disposed.
        // Example: two adds start, so the count is 2. The first to finish drops it to 1 and
        // returns early; the second drops it to 0 and disposes both stored results.
        subscriptionList.forEach { asyncResult -> asyncResult.dispose() }
        subscriptionList.clear()
    }

    /**
     * @SelfDocumented
     */
    override fun createMenuController(clientId: Int, companyUuid: UUID) {
        // Replaces any earlier provider. The client id is widened to Long for MultitenancyData,
        // and the controller is built by the lambda handed to DependencyProvider.create.
        menuController = DependencyProvider.create {
            MenuController.create(
                MultitenancyData(
                    clientId.toLong(),
                    companyUuid
                )
            )
        }
    }

    /**
     * Выставляем нужное кол-во пунктов меню на страницу
     */
    override fun initPageLength() {
        // Delegates to the utilities object obtained from MenuPlugin.catalogUtilsProvider.
        MenuPlugin.catalogUtilsProvider.get().initPageLength()
    }

    /**
     *  @SelfDocumented
     */
    override fun getObserver(
        subject: Subject<Pair<Int, Any>>,
        folderId: String?
    ) = MenuListOCObserverImpl(subject, folderId)

    /**
     * @SelfDocumented
     */
    override fun addGiftItem(id: PositionId, cartId: UUID, actionOnDone: (FrameAddItemResult) -> Unit, actionOnError: (ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ErrorInfo) -> Unit) {
        // The count is raised before the async call, so a callback that runs before addGiftAsync
        // returns still finds it at 1 or more, and doFinally cannot take it below zero.
        pendingCount.incrementAndGet()
        subscriptionList.add(
            menuController.get().addGiftAsync(id, 1.00, cartId, object : AddItemResultCB {
                override fun onDone(result: AddItemResult) {
                    actionOnDone(result.map())
                    doFinally()
                }

                override fun onError(errorInfo: ErrorInfo) {
                    // The error is converted to the catalog ErrorInfo type, and the caller hears
                    // of it before the pending count is lowered.
                    actionOnError(errorInfo.map())
                    doFinally()
                }
            })
        )
    }

    /**
     * @SelfDocumented
     */
    override fun addItem(id: PositionId, cartId: UUID, actionOnDone: (FrameAddItemResult) -> Unit, actionOnError: (ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ErrorInfo) -> Unit) {
        // Follows the same flow as addGiftItem but calls addItemAsync. The result is mapped to
        // FrameAddItemResult before actionOnDone, and the quantity is again fixed at 1.00.
        pendingCount.incrementAndGet()
        subscriptionList.add(
            menuController.get().addItemAsync(id, 1.00, cartId, object : AddItemResultCB {
                override fun onDone(result: AddItemResult) {
                    actionOnDone(result.map())
                    doFinally()
                }

                override fun onError(errorInfo: ErrorInfo) {
                    actionOnError(errorInfo.map())
                    doFinally()
                }
            })
        )
    }

    /**
     * @SelfDocumented
     */
    override fun removeItem(id: PositionId, cartId: UUID, actionOnError: (ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ErrorInfo) -> Unit) {
        pendingCount.incrementAndGet()
        subscriptionList.add(
            menuController.get().removeItemAsync(id, cartId, object : AsyncResultCallBackVoid {
                // Removal has no success callback, so onDone only releases this call's pending
                // count.
                override fun onDone() = doFinally()

                override fun onError(errorInfo: ErrorInfo) {
                    actionOnError(errorInfo.map())
                    doFinally()
                }
            })
        )
    }
}
