/*
 * Declares the menu command contract. It covers building a menu list for the root, for a parent
 * folder or by a pattern, with results pushed into a caller's subject, and stepping or disposing
 * the current list. It also covers cart add, gift add and remove operations, each returned as a
 * Completable with separate done and error callbacks.
 */
package ru.gardetra.sbis.menu_domain.command

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.Subject
import java.util.UUID
import ru.gardetra.sbis.common_catalog_items_decl.controller_feature.CatalogMenuListParams
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ErrorInfo
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.FrameAddItemResult
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.PositionId

/**
 * Интерфейс универсального взаимодействия
 */
interface MenuCommandWrapper {

    fun createMenuController(clientId: Int, companyUuid: UUID)

    /**
     * The root, parent and pattern variants share one signature, and the subject receives
     * Pair<Int, Any> items. In MenuCommandWrapperImpl the returned Observable emits Unit once
     * setup finishes, while the menu data goes to the subject.
     */
    fun createMenuRoot(
        menuListParams: CatalogMenuListParams,
        subject: Subject<Pair<Int, Any>>,
        folderId: String?,
        clientId: Int
    ): Observable<Unit>

    fun createMenuByParent(
        menuListParams: CatalogMenuListParams,
        subject: Subject<Pair<Int, Any>>,
        folderId: String?,
        clientId: Int
    ): Observable<Unit>

    fun createMenuByPattern(
        menuListParams: CatalogMenuListParams,
        subject: Subject<Pair<Int, Any>>,
        folderId: String?,
        clientId: Int
    ): Observable<Unit>

    fun nextMenuListOC()

    fun disposeMenuListOC()

    fun setNullToMenuListOC()

    fun addItem(
        id: PositionId,
        cartId: UUID,
        actionOnDone: ((FrameAddItemResult) -> Unit),
        actionOnError: ((ErrorInfo) -> Unit)
    ): Completable

    fun addGiftItem(
        id: PositionId,
        cartId: UUID,
        actionOnDone: ((FrameAddItemResult) -> Unit),
        actionOnError: ((ErrorInfo) -> Unit)
    ): Completable

    fun removeItem(
        id: PositionId,
        cartId: UUID,
        actionOnError: ((ErrorInfo) -> Unit)
    ): Completable

    fun initPageLength(): Completable

    /**
     * Single.never() neither emits nor terminates, so an implementation that does not override
     * this leaves subscribers waiting until they dispose.
     */
    fun getFilterStringAsync(menuListParams: CatalogMenuListParams): Single<String> = Single.never()
}
