/*
 * Implements the menu commands on top of MenuRepository and keeps the current MenuListOC in a
 * volatile field. Each create call disposes the current list, builds a new one through its action,
 * attaches a repository observer bound to the caller's subject and stores the result. next,
 * dispose and clear then act on the stored list. Cart operations defer the matching repository
 * call inside a Completable, converting PositionId with map() first. Every returned stream passes
 * through BaseInteractor's background scheduler transformers.
 */
package ru.gardetra.sbis.menu_domain.command

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.subjects.Subject
import java.util.UUID
import kotlin.jvm.internal.Ref
import ru.gardetra.sbis.common.generated.AsyncResult
import ru.gardetra.sbis.common_catalog_items_decl.controller_feature.CatalogMenuListParams
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ErrorInfo
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.FrameAddItemResult
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.PositionId
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.map
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.saby_menu.generated.MenuListOC

/**
 * @see MenuCommandWrapper
 */
class MenuCommandWrapperImpl(
    private val repository: MenuRepository
) : BaseInteractor(), MenuCommandWrapper {

    /**
     * Volatile so that nextMenuListOC and disposeMenuListOC, which read without the lock, see the
     * list last stored in createMenu.
     */
    @Volatile
    private var menuListOC: MenuListOC? = null

    override fun createMenuController(clientId: Int, companyUuid: UUID) {
        repository.createMenuController(clientId = clientId, companyUuid = companyUuid)
    }

    override fun createMenuRoot(
        menuListParams: CatalogMenuListParams,
        subject: Subject<Pair<Int, Any>>,
        folderId: String?,
        clientId: Int
    ): Observable<Unit> {
        // folderId is not forwarded here, so the root observer is always requested with null.
        return createMenu(
            menuListParams,
            subject,
            null,
            clientId,
            createMenuRootAction(menuListParams)
        )
    }

    override fun createMenuByParent(
        menuListParams: CatalogMenuListParams,
        subject: Subject<Pair<Int, Any>>,
        folderId: String?,
        clientId: Int
    ): Observable<Unit> {
        return createMenu(
            menuListParams,
            subject,
            folderId,
            clientId,
            createMenuByParentAction(menuListParams)
        )
    }

    override fun createMenuByPattern(
        menuListParams: CatalogMenuListParams,
        subject: Subject<Pair<Int, Any>>,
        folderId: String?,
        clientId: Int
    ): Observable<Unit> {
        return createMenu(
            menuListParams,
            subject,
            folderId,
            clientId,
            createMenuByPatternAction(menuListParams)
        )
    }

    /**
     * Создаёт меню.
     *
     * @param menuListParams параметры для создания меню
     * @param subject субъект для отправки
     */
    private fun createMenu(
        menuListParams: CatalogMenuListParams,
        subject: Subject<Pair<Int, Any>>,
        compilationSharedUuid: String?,
        clientId: Int,
        createAction: () -> MenuListOC
    ): Observable<Unit> {
        // The list current at call time is remembered because it is disposed right away and must
        // be skipped when the new list is stored.
        val previousMenuListOC = menuListOC
        disposeMenuListOC()
        return Observable.fromCallable { createAction.invoke() }
            .switchMap {
                Observable.fromCallable {
                    // A null companyUuid throws here inside fromCallable, after createAction has
                    // already run, and reaches the subscriber as onError.
                    createMenuController(clientId, menuListParams.companyUuid!!)

                    it.setObserver(repository.getObserver(subject, compilationSharedUuid))
                    // Overlapping calls can finish out of order. Calls 1 and 2 both see list X;
                    // call 1 stores A, then call 2 finds A, which is neither X nor its own B,
                    // disposes A and stores B.
                    synchronized(this) {
                        menuListOC?.takeIf { stored -> stored !== previousMenuListOC && stored !== it }?.dispose()
                        menuListOC = it
                    }
                }
            }
            .compose(getObservableBackgroundSchedulers())
    }

    /**
     * Disposes without clearing the field. Only setNullToMenuListOC drops the reference, and it
     * does not dispose.
     */
    override fun disposeMenuListOC() {
        menuListOC?.dispose()
    }

    override fun nextMenuListOC() {
        menuListOC?.next()
    }

    override fun setNullToMenuListOC() {
        menuListOC = null
    }

    override fun addItem(
        id: PositionId,
        cartId: UUID,
        actionOnDone: ((FrameAddItemResult) -> Unit),
        actionOnError: ((ErrorInfo) -> Unit)
    ): Completable {
        // The repository call runs only on subscription, and any exception it throws becomes
        // onError. The Completable completes when the call returns, and both callbacks are passed
        // through unchanged.
        return Completable.fromCallable { repository.addItem(id.map(), cartId, actionOnDone, actionOnError) }
            .compose(getCompletableBackgroundSchedulers())
    }

    override fun addGiftItem(
        id: PositionId,
        cartId: UUID,
        actionOnDone: ((FrameAddItemResult) -> Unit),
        actionOnError: ((ErrorInfo) -> Unit)
    ): Completable {
        return Completable.fromCallable { repository.addGiftItem(id.map(), cartId, actionOnDone, actionOnError) }
            .compose(getCompletableBackgroundSchedulers())
    }

    override fun removeItem(
        id: PositionId,
        cartId: UUID,
        actionOnError: ((ErrorInfo) -> Unit)
    ): Completable {
        return Completable.fromCallable { repository.removeItem(id.map(), cartId, actionOnError) }
            .compose(getCompletableBackgroundSchedulers())
    }

    override fun initPageLength(): Completable {
        return Completable.fromCallable { repository.initPageLength() }
            .compose(getCompletableBackgroundSchedulers())
    }

    override fun getFilterStringAsync(menuListParams: CatalogMenuListParams): Single<String> {
        // The Ref.ObjectRef holders let the create lambda, the callback from
        // filterStringAsyncCallback and the dispose handler share one emitter and one AsyncResult.
        var singleEmitter = Ref.ObjectRef<SingleEmitter<String>>()
        var asyncResult = Ref.ObjectRef<AsyncResult>()

        val single = Single.create<String> { singleEmitter.element = it }
        val makeCall = filterStringAsyncCallback(asyncResult, menuListParams, singleEmitter)

        // The call starts on each subscription and receives that subscription's Disposable. On
        // dispose, the emitter reference is dropped and any stored AsyncResult is disposed and
        // cleared.
        return single.doOnSubscribe { makeCall(it) }
            .doOnDispose {
                singleEmitter.element = null
                asyncResult.element?.dispose()
                asyncResult.element = null
            }
            .compose(getSingleBackgroundSchedulers())
    }
}
