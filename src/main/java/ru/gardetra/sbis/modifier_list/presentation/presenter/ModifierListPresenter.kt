/*
 * Presenter for a modifier list screen. It turns custom actions from the list view model into
 * interactor calls that add or remove a composition or toggle a folder header. It keeps a net
 * count per item of successful adds minus removes, and uses that count to decide whether leaving
 * the screen needs confirmation. attachView must run first: it stores the view, registers a
 * data-change observer that sets a fragment result, and subscribes to list actions. detachView
 * clears all of those subscriptions and drops the view.
 */
package ru.gardetra.sbis.modifier_list.presentation.presenter

import androidx.lifecycle.Observer
import io.reactivex.disposables.Disposables
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.rx2.asObservable
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.generated.KnownErrorCodes
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.runOnUi
import ru.gardetra.sbis.common_catalog_items_decl.controller_feature.CatalogUtilsProvider
import ru.gardetra.sbis.common_catalog_items_decl.models.ModifierListParams
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.ModifierListFragmentResultData
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.modifier_list.R
import ru.gardetra.sbis.modifier_list.contract.internal.ModifierListInteractor
import ru.gardetra.sbis.modifier_list.contract.internal.ModifierListRouter
import ru.gardetra.sbis.modifier_list.contract.internal.ModifierListViewContract
import ru.gardetra.sbis.saby_menu.generated.MenuCompositionFilter
import ru.gardetra.sbis.saby_menu.generated.MenuCompositionListItem
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.sbis.yandex_app_metrica.Error
import ru.gardetra.sbis.yandex_app_metrica.ErrorEvent
import ru.gardetra.sbis.yandex_app_metrica.UserMessage
import ru.gardetra.sbis.yandex_app_metrica.sendAnalyticsErrorEvent
import timber.log.Timber
import java.util.UUID

internal class ModifierListPresenter(
    override val routerProxy: RouterProxy<ModifierListRouter>,
    private val interactor: ModifierListInteractor,
    private val params: ModifierListParams,
    private val resourceProvider: ResourceProvider,
    private val catalogUtilsProvider: CatalogUtilsProvider,
    private val listViewModel: ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>,
            MenuCompositionFilter, MenuCompositionListItem, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>,
            ParcelableTuple1<UUID>>
) : ModifierListViewContract.Presenter {

    /**
     * True while at least one item in changesHistory has a nonzero net count; forceBackPressed
     * resets it to false without touching changesHistory.
     */
    private var hasChanges = false
    private var mView: ModifierListViewContract.View? = null

    private val disposer = CompositeDisposable()
    /**
     * Net change per item id: each successful add increments it and each successful remove
     * decrements it, so adding and then removing the same item brings it back to 0, which no
     * longer counts as a change.
     */
    private val changesHistory = HashMap<UUID, Int>()

    private fun initClicks() {
        // Each action is dispatched by its action type string, and the fallback branch needs that
        // string to parse as a UUID; the subscription stays in disposer until detachView.
        disposer += listViewModel.onCutomAction
            .asObservable()
            .map { Pair(it.first.origin!!, it.second) }
            .subscribe { (item, actionType) ->
                when (actionType) {
                    "ADD_BUTTON_CLICK" -> onModifierAddButtonClick(item.element!!.key)
                    "REMOVE_BUTTON_CLICK" -> onModifierRemoveButtonClick(item.element!!.key)
                    "ADD_SOLD_OUT_PRODUCT_CLICK" -> onAddSoldOutProductClick()
                    "FOLDER_CLICK" -> onFolderClick(item.folder!!.key)
                    // Any other action carries the id of the item to add
                    else -> onModifierAddButtonClick(UUID.fromString(actionType))
                }
            }
    }

    private fun onAddSoldOutProductClick() {
        val message = resourceProvider.getString(R.string.modifier_list_sold_out_product_message)
        mView?.showErrorInfo(message)
    }

    private fun onFolderClick(itemId: UUID) {
        // The toggle result is ignored; the subscription is kept only so that detachView can
        // cancel it.
        disposer += interactor.toggleHeader(itemId).subscribe()
    }

    private fun onModifierAddButtonClick(itemId: UUID) {
        disposer += interactor.addComposition(itemId)
            .subscribe(
                {
                    // An unseen id starts at 0. For example, two adds give 2 and one later remove
                    // gives 1, which still makes hasChanges true.
                    changesHistory[itemId] = (changesHistory[itemId] ?: 0) + 1
                    updateHasChanges()
                },
                { error ->
                    // 32769 is the network error code
                    if (error is SbisException && error.errorCode == KnownErrorCodes.NETWORK_ERROR) {
                        mView?.showNetworkErrorMessage()
                        sendAnalyticsErrorEvent(
                            Error.ExceptionType(error),
                            "onModifierAddButtonClick",
                            UserMessage.NetworkError
                        )
                    } else {
                        // Non-network SbisExceptions show their user message and other errors use
                        // localizedMessage; a null message reaches analytics only, because
                        // showError skips null.
                        val message = if (error is SbisException) error.errorUserMessage else error.localizedMessage
                        showError(message)
                        sendAnalyticsErrorEvent(
                            Error.ExceptionType(error),
                            "onModifierAddButtonClick",
                            UserMessage.Text(message)
                        )
                    }
                }
            )
    }

    private fun onModifierRemoveButtonClick(itemId: UUID) {
        disposer += interactor.removeComposition(itemId)
            .subscribe(
                {
                    // Removing an item that was not added in this session gives -1, which also
                    // counts as a change.
                    changesHistory[itemId] = (changesHistory[itemId] ?: 0) - 1
                    updateHasChanges()
                },
                { error ->
                    // 32769 is the network error code
                    if (error is SbisException && error.errorCode == KnownErrorCodes.NETWORK_ERROR) {
                        mView?.showNetworkErrorMessage()
                    } else {
                        // Unlike add failures, remove failures are not sent to analytics.
                        showError(if (error is SbisException) error.errorUserMessage else error.localizedMessage)
                    }
                }
            )
    }

    private fun sendAnalyticsErrorEvent(error: Error, method: String, userMessage: UserMessage) {
        // Each report is tagged with this class's fully qualified name, the calling method name
        // and the company id from params.
        val className = ModifierListPresenter::class.java.name
        ErrorEvent(
            error,
            className,
            method,
            userMessage,
            params.companyUuid
        ).sendAnalyticsErrorEvent()
    }

    private fun setFragmentResult() {
        // Every dataChange emission sets a fragment result with true. observeForever ignores
        // lifecycle, so the removal is put in disposer to run on detachView.
        val dataChangeObserver = Observer<Any> {
            routerProxy.executeWithoutThrottle { setFragmentResult(ModifierListFragmentResultData(true)) }
        }
        listViewModel.dataChange.observeForever(dataChangeObserver)
        disposer += Disposables.fromAction { listViewModel.dataChange.removeObserver(dataChangeObserver) }
        // An initial result with no data is set right away, before any change is observed.
        routerProxy.executeWithoutThrottle { setFragmentResult() }
    }

    private fun showError(message: String?) {
        if (message == null) return
        // The view call and the log line run through runOnUi, whatever thread the error callback
        // arrives on.
        runOnUi {
            mView?.showErrorInfo(message)
            Timber.e(message)
        }
    }

    private fun updateHasChanges() {
        hasChanges = changesHistory.values.any { it != 0 }
    }

    /**
     * With unsaved changes, the view is asked to confirm leaving and returning false blocks the
     * back press; forceBackPressed then clears the flag and requests the back press.
     */
    override fun canToBack() = when {
        hasChanges -> {
            mView?.requestBackWithoutSave()
            false
        }
        else -> true
    }

    override fun detachView() {
        // clear rather than dispose, so the same CompositeDisposable can still collect new
        // subscriptions if a view is attached again.
        disposer.clear()
        mView = null
    }

    override fun forceBackPressed() {
        hasChanges = false
        routerProxy.executeWithoutThrottle { requestActivityBackPressed() }
    }

    override fun onDestroy() {
        routerProxy.onDestroy()
    }

    override fun attachView(view: ModifierListViewContract.View) {
        mView = view
        setFragmentResult()
        initClicks()
        (catalogUtilsProvider.frameMap[params.instanceUuid])?.let {
            view.initListStorageFactoryProvider(it)
        }
    }
}
